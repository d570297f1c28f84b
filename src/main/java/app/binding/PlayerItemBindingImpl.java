/*
 * Binds a player list item. mapBindings fills an eight-slot array from the root (slot 0) and the
 * seven ids in sViewsWithIds, and the private constructor hands five of them to PlayerItemBinding
 * before tagging the root with this binding. Dirty tracking uses mDirtyFlags under the lock on
 * this: it is 1 after construction and 0 once executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class PlayerItemBindingImpl extends PlayerItemBinding {

        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.main_linear, 1);
            sViewsWithIds.put(R.id.image, 2);
            sViewsWithIds.put(R.id.name_linear, 3);
            sViewsWithIds.put(R.id.name, 4);
            sViewsWithIds.put(R.id.type, 5);
            sViewsWithIds.put(R.id.tag, 6);
            sViewsWithIds.put(R.id.country, 7);
        }
        public long mDirtyFlags = -1L;

        public PlayerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
            // 8 is one past the highest slot, country at 7.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }
        private PlayerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass order: country is slot 7, image 2, mainLinear 1,
            // name 4 and type 5. The casts throw ClassCastException if the layout's views have
            // other types.
            super(bindingComponent, root
                    , (android.widget.TextView) bindings[7]
                    , (com.elmetec.team.cricket.fantasy.view.CircleImageView) bindings[2]
                    , (android.widget.LinearLayout) bindings[1]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[5]
                    );
            ((android.widget.LinearLayout) bindings[0]).setTag(null);
            root.setTag(R.id.dataBinding, this);
            // Runs invalidateAll so the first frame after construction executes the bindings once.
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
