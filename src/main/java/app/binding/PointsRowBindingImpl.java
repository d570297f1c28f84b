/*
 * Connects one points table row layout to PointsRowBinding. mapBindings fills a 12-slot array from
 * sViewIds, and the private constructor casts slots 1 to 11 into the superclass fields. It then
 * clears the root LinearLayout's tag, registers the binding on the root and requests a rebind.
 * Because no expressions are bound, executeBindings only resets the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.team.cricket.fantasy.R;

public final class PointsRowBindingImpl extends PointsRowBinding  {

    /**
     * Every slot from 1 to 11 goes to a field, and slot 0 is the root view.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.main_linear, 1);
        sViewIds.put(R.id.top_linear, 2);
        sViewIds.put(R.id.index, 3);
        sViewIds.put(R.id.name, 4);
        sViewIds.put(R.id.played, 5);
        sViewIds.put(R.id.won, 6);
        sViewIds.put(R.id.draw, 7);
        sViewIds.put(R.id.lost, 8);
        sViewIds.put(R.id.point, 9);
        sViewIds.put(R.id.nrr, 10);
        sViewIds.put(R.id.liti, 11);
    }

    public PointsRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are the root plus ids 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewIds));
    }
    private PointsRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Examples of the mapping: drawText gets slot 7 (R.id.draw), indexText slot 3
        // (R.id.index), icon slot 11 (R.id.liti) and nrrText slot 10 (R.id.nrr).
        super(bindingComponent, root
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets a data binding lookup on this root return this instance.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The lock pairs this write with the read in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
