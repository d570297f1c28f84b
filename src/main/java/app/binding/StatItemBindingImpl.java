/*
 * Binds a stat row layout. mapBindings fills a seven-slot array with the root at 0 and the six ids
 * of sViewsWithIds at 1 to 6. The private constructor passes five of them to StatItemBinding,
 * clears the root's layout tag and stores the binding on the root. mDirtyFlags, accessed under the
 * lock on this, is 1 after construction and 0 after executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class StatItemBindingImpl extends StatItemBinding {

        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.main_linear, 1);
            sViewsWithIds.put(R.id.sub_linear, 2);
            sViewsWithIds.put(R.id.liti_1, 3);
            sViewsWithIds.put(R.id.stat, 4);
            sViewsWithIds.put(R.id.liti_2, 5);
            sViewsWithIds.put(R.id.liti_bottom, 6);
        }
        public long mDirtyFlags = -1L;

        public StatItemBindingImpl(DataBindingComponent bindingComponent, View root) {
            // 7 is one past slot 6, the highest used.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
        }
        private StatItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The three ImageViews come from slots 3, 5 and 6 in that order. The slots follow the
            // ids in sViewsWithIds, not the field order, so changing the layout's ids means
            // changing both places.
            super(bindingComponent, root
                    , (android.widget.ImageView) bindings[3]
                    , (android.widget.ImageView) bindings[5]
                    , (android.widget.ImageView) bindings[6]
                    , (android.widget.LinearLayout) bindings[2]
                    , (android.widget.TextView) bindings[4]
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
