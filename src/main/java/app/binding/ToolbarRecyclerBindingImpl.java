/*
 * Connects a layout with a toolbar row and a RecyclerView to ToolbarRecyclerBinding. mapBindings
 * fills a 7-slot array from sViewIds, and the private constructor casts slots 1 to 6 into the
 * superclass parameters. It then clears the root LinearLayout's tag, registers the binding on the
 * root and requests a rebind. The rebind only clears the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.team.cricket.fantasy.R;

public final class ToolbarRecyclerBindingImpl extends ToolbarRecyclerBinding  {

    /**
     * Every id from 1 to 6 is passed on, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.toolbar, 1);
        sViewIds.put(R.id.back, 2);
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.done, 4);
        sViewIds.put(R.id.recyclerview, 5);
        sViewIds.put(R.id.ads_view, 6);
    }

    public ToolbarRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private ToolbarRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ads_view frame (slot 6) comes first, then the back and done ImageViews (slots 2 and
        // 4). Swapping those two would compile and run unnoticed.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this instance on the root so data binding lookups reuse it.
        root.setTag(R.id.dataBinding, this);
        // Runs after initializers, so the flag drops from all ones to 1 and a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Nonzero means pending, guarded by the lock the other methods share.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The views are left untouched, because the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
