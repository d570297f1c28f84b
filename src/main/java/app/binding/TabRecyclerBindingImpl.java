/*
 * Binds a tabbed list layout with an included toolbar to HomeBinding. The public constructor has
 * mapBindings fill thirteen slots: the root FrameLayout at 0, a LinearLayout at 1 that holds the
 * include, the toolbar's binding at 2 and ten views with ids at 3 to 12. The private constructor
 * passes ten entries to HomeBinding, keeps the root as rootFrame, clears both layout tags, links
 * HomeBinding's toolbarInclude field to this binding and registers on the root. Invalidate,
 * execute and pending checks each also reach toolbarInclude.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class TabRecyclerBindingImpl extends HomeBinding {

        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;

        static {
            // 13 matches the slot count passed to mapBindings, one past progressBar at 12.
            int i = 13;
            sIncludes = new ViewDataBinding.IncludedLayouts(i);
            String[] includes = new String[]{"toolbar"};
            int[] layouts = new int[]{com.elmetec.team.cricket.fantasy.R.layout.toolbar};
            // The include lives in the LinearLayout at slot 1, not in the root, so its binding
            // takes slot 2 and every view with an id starts at 3.
            sIncludes.setIncludes(1, includes, new int[]{2}, layouts);

            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.my_banner, 3);
            sViewsWithIds.put(R.id.tab_linear, 4);
            sViewsWithIds.put(R.id.recyclerview, 5);
            sViewsWithIds.put(R.id.progressbar, 6);
            sViewsWithIds.put(R.id.no_data_linear, 7);
            sViewsWithIds.put(R.id.no_data_text, 8);
            sViewsWithIds.put(R.id.ad_frame, 9);
            sViewsWithIds.put(R.id.ads_view, 10);
            sViewsWithIds.put(R.id.loader_frame, 11);
            sViewsWithIds.put(R.id.progressBar, 12);
        }
        // views
        public final android.widget.FrameLayout rootFrame;
        public long mDirtyFlags = -1L;

        public TabRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
        }
        private TabRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The order is HomeBinding's argument order: the four FrameLayouts come from slots 9,
            // 10, 11 and 3, then the empty-state row and text from 7 and 8, and the toolbar's
            // binding from slot 2 comes last.
            super(bindingComponent, root
                    , (android.widget.FrameLayout) bindings[9]
                    , (android.widget.FrameLayout) bindings[10]
                    , (android.widget.FrameLayout) bindings[11]
                    , (android.widget.FrameLayout) bindings[3]
                    , (android.widget.LinearLayout) bindings[7]
                    , (android.widget.TextView) bindings[8]
                    , (android.widget.ProgressBar) bindings[6]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                    , (android.widget.LinearLayout) bindings[4]
                    , (ToolbarBinding) bindings[2]
                    );
            this.rootFrame = (android.widget.FrameLayout) bindings[0];
            this.rootFrame.setTag(null);
            ((android.widget.LinearLayout) bindings[1]).setTag(null);
            // the included toolbar binding is contained in this one
            ViewDataBinding binding = this.toolbarInclude;
            if (binding != null) {
                // Once linked, a rebind requested by the included toolbar is forwarded to this
                // binding.
                binding.mContainingBinding = this;
            }
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
        }

        /**
         * Clears the dirty flags and executes the toolbar's pending bindings.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
            toolbarInclude.executePendingBindings();
        }
        /**
         * Returns true if there are pending bindings.
         */
        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
            if (toolbarInclude.hasPendingBindings()) {
                return true;
            }
            return false;
        }

        /**
         * Marks all bindings, including the toolbar's, as dirty and requests a rebind.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 2 leaves bit 0 clear. A fresh binding goes from -1 to 2 here, and back to 0
                    // after executeBindings.
                    mDirtyFlags = 2L;
            }
            toolbarInclude.invalidateAll();
            requestRebind();
        }
    }
