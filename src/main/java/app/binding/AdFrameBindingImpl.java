/*
 * Binds a layout made of a root LinearLayout and one FrameLayout. The public constructor maps the
 * inflated views into an array, and the private one hands the FrameLayout to AdFrameBinding and
 * registers the binding on the root. Its only state is mDirtyFlags, guarded by the lock on this:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class AdFrameBindingImpl extends AdFrameBinding {

        /**
         * Maps the frame's view id to slot 1 of the array filled by mapBindings; slot 0 is the
         * root.
         */
        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.ad_frame, 1);
        }
        /**
         * Starts at -1, with all bits set. The constructor's invalidateAll then sets it to 1, so a
         * new binding reports pending work until executeBindings runs.
         */
        public long mDirtyFlags = -1L;

        public AdFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
            // The array size 2 must exceed the highest slot used, here 1.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
        }
        private AdFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root
                    , (android.widget.FrameLayout) bindings[1]
                    );
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
