/*
 * Connects the scroll content layout to ScrollContentBinding. mapBindings fills an 8-slot array
 * from sViewIds, and the private constructor casts slots 1 to 7 into the superclass fields. The
 * root FrameLayout from slot 0 is kept as mboundView0. The binding is then registered on the root
 * and a first rebind is requested, which only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.team.cricket.fantasy.R;

public final class ScrollContentBindingImpl extends ScrollContentBinding  {

    /**
     * Every id here feeds a field. top_linear takes slot 1 and the root sits in slot 0.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.top_linear, 1);
        sViewIds.put(R.id.scroll_layout, 2);
        sViewIds.put(R.id.addview, 3);
        sViewIds.put(R.id.no_data_linear, 4);
        sViewIds.put(R.id.no_data_text, 5);
        sViewIds.put(R.id.ad_frame, 6);
        sViewIds.put(R.id.progressbar, 7);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ScrollContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus ids 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewIds));
    }
    private ScrollContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Examples: addViewLinear takes slot 3, found by R.id.addview, and progressBar takes slot
        // 7, found by R.id.progressbar.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is a FrameLayout kept here because the superclass has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this instance on the root so lookups reuse it.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 after the all-ones initializer and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value means pending. It is written under the lock that
                // hasPendingBindings reads with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire rebind, since nothing is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
