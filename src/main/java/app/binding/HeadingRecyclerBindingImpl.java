/*
 * Binds a list layout whose root is a FrameLayout. It maps seven views with ids into slots 1 to 7
 * and passes four of them to HeadingRecyclerBinding. The root is kept in rootFrame, its layout tag
 * is cleared and the binding is stored on it under R.id.dataBinding. Dirty state lives in
 * mDirtyFlags, guarded by this: the constructor's invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class HeadingRecyclerBindingImpl extends HeadingRecyclerBinding {

        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.tab_linear, 1);
            sViewsWithIds.put(R.id.heading_linear, 2);
            sViewsWithIds.put(R.id.recyclerview, 3);
            sViewsWithIds.put(R.id.no_data_linear, 4);
            sViewsWithIds.put(R.id.no_data_text, 5);
            sViewsWithIds.put(R.id.ad_frame, 6);
            sViewsWithIds.put(R.id.progressbar, 7);
        }
        // views
        public final android.widget.FrameLayout rootFrame;
        public long mDirtyFlags = -1L;

        public HeadingRecyclerBindingImpl(DataBindingComponent bindingComponent, View root) {
            // Size 8 is one past the highest slot in sViewsWithIds, the progress bar at 7.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }
        private HeadingRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Argument order follows the superclass constructor, not slot order: adFrame is slot
            // 6, headingLinear slot 2, recyclerView slot 3 and tabLinear slot 1. Swapping the two
            // LinearLayout slots would still compile but would wire the wrong views.
            super(bindingComponent, root
                    , (android.widget.FrameLayout) bindings[6]
                    , (android.widget.LinearLayout) bindings[2]
                    , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                    , (android.widget.LinearLayout) bindings[1]
                    );
            this.rootFrame = (android.widget.FrameLayout) bindings[0];
            this.rootFrame.setTag(null);
            root.setTag(R.id.dataBinding, this);
            invalidateAll();
        }

        /**
         * Clears the dirty flags.
         */
        @Override
        public void executeBindings() {
            synchronized(this) {
                    mDirtyFlags = 0;
            }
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
            return false;
        }

        /**
         * Marks all bindings as dirty and requests a rebind.
         */
        @Override
        public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 1L;
            }
            requestRebind();
        }
    }
