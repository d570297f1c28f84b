/*
 * Binds a tabbed pager layout with an included toolbar. The public constructor has mapBindings
 * fill a ten-slot array and build the toolbar's own binding in slot 1 from sIncludes. The private
 * constructor passes eight entries to PagerTabsBinding, makes this the toolbar's containing
 * binding and registers itself on the root. Invalidate, execute and pending checks each cover both
 * this binding and the toolbar, so the toolbar refreshes along with the screen.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class PagerTabsBindingImpl extends PagerTabsBinding {

        public static final ViewDataBinding.IncludedLayouts sIncludes;
        public static final SparseIntArray sViewsWithIds;

        static {
            // 10 sizes the includes table to the same slot count passed to mapBindings.
            int i = 10;
            sIncludes = new ViewDataBinding.IncludedLayouts(i);
            String[] includes = new String[]{"toolbar"};
            int[] layouts = new int[]{com.elmetec.team.cricket.fantasy.R.layout.toolbar};
            // The include tagged toolbar sits inside the view in slot 0, the root, and its binding
            // goes to slot 1, built from R.layout.toolbar.
            sIncludes.setIncludes(0, includes, new int[]{1}, layouts);

            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.my_banner, 2);
            sViewsWithIds.put(R.id.tab_layout, 3);
            sViewsWithIds.put(R.id.pager, 4);
            sViewsWithIds.put(R.id.progressbar, 5);
            sViewsWithIds.put(R.id.no_data_linear, 6);
            sViewsWithIds.put(R.id.no_data_text, 7);
            sViewsWithIds.put(R.id.ad_frame, 8);
            sViewsWithIds.put(R.id.ads_view, 9);
        }
        public long mDirtyFlags = -1L;

        public PagerTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
        private PagerTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                    , (android.widget.FrameLayout) bindings[8]
                    , (android.widget.FrameLayout) bindings[9]
                    , (android.widget.FrameLayout) bindings[2]
                    , (android.widget.LinearLayout) bindings[6]
                    , (androidx.viewpager.widget.ViewPager) bindings[4]
                    , (android.widget.ProgressBar) bindings[5]
                    , (com.google.android.material.tabs.TabLayout) bindings[3]
                    , (ToolbarBinding) bindings[1]
                    );
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            // the included toolbar binding is contained in this one
            ViewDataBinding binding = this.toolbar;
            if (binding != null) {
                // With the containing binding set, a rebind requested by the toolbar is forwarded
                // to this binding, so both are refreshed in one pass.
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
            // The toolbar's bindings run after this binding's flags are cleared, in the same pass.
            toolbar.executePendingBindings();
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
            // This check runs outside the lock: a toolbar with pending work keeps the screen
            // pending even when mDirtyFlags is 0.
            if (toolbar.hasPendingBindings()) {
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
                    // 2 sets bit 1 and leaves bit 0 clear. After this, hasPendingBindings returns
                    // true until executeBindings zeroes the flags.
                    mDirtyFlags = 2L;
            }
            toolbar.invalidateAll();
            requestRebind();
        }
    }
