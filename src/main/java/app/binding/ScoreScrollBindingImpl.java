/*
 * Binds a score screen whose root is a FrameLayout. mapBindings fills eight slots, the root at 0
 * and the seven ids of sViewsWithIds at 1 to 7, and the private constructor passes all seven to
 * ScoreScrollBinding. The root is kept as rootFrame, its layout tag is cleared and the binding is
 * stored on it. mDirtyFlags, guarded by this, is set by invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class ScoreScrollBindingImpl extends ScoreScrollBinding {

        public static final SparseIntArray sViewsWithIds;

        static {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.status, 1);
            sViewsWithIds.put(R.id.score_scroll, 2);
            sViewsWithIds.put(R.id.scoreview, 3);
            sViewsWithIds.put(R.id.no_data_linear, 4);
            sViewsWithIds.put(R.id.no_data_text, 5);
            sViewsWithIds.put(R.id.ad_frame, 6);
            sViewsWithIds.put(R.id.progressbar, 7);
        }
        // views
        public final android.widget.FrameLayout rootFrame;
        public long mDirtyFlags = -1L;

        public ScoreScrollBindingImpl(DataBindingComponent bindingComponent, View root) {
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
        }
        private ScoreScrollBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Argument order is the superclass order, so slots are picked out of sequence, for
            // example adFrame from 6 and status from 1. Mixing up the LinearLayout slots 3 and 4
            // would compile but swap the score view and the empty-state row.
            super(bindingComponent, root
                    , (android.widget.FrameLayout) bindings[6]
                    , (android.widget.LinearLayout) bindings[4]
                    , (android.widget.TextView) bindings[5]
                    , (android.widget.ProgressBar) bindings[7]
                    , (androidx.core.widget.NestedScrollView) bindings[2]
                    , (android.widget.LinearLayout) bindings[3]
                    , (android.widget.TextView) bindings[1]
                    );
            this.rootFrame = (android.widget.FrameLayout) bindings[0];
            this.rootFrame.setTag(null);
            root.setTag(R.id.dataBinding, this);
            // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until
            // the first executeBindings.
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
