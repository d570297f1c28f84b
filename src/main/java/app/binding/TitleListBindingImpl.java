/*
 * Connects the title list layout to TitleListBinding. mapBindings fills a 7-slot array from
 * sViewIds, and the private constructor casts slots 1 to 6 into the superclass fields. It then
 * clears the root LinearLayout's tag, registers the binding on the root and requests a rebind. The
 * rebind only resets the dirty flag.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.team.cricket.fantasy.R;

public final class TitleListBindingImpl extends TitleListBinding  {

    /**
     * Every id from 1 to 6 feeds a field, and slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.main_linear, 1);
        sViewIds.put(R.id.title_linear, 2);
        sViewIds.put(R.id.title, 3);
        sViewIds.put(R.id.all, 4);
        sViewIds.put(R.id.date, 5);
        sViewIds.put(R.id.recyclerview, 6);
    }

    public TitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 slots are the root plus ids 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewIds));
    }
    private TitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // allText takes slot 4 (R.id.all), dateText slot 5 (R.id.date) and titleText slot 3
        // (R.id.title).
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes this object the binding returned for the root view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the all-ones initial flags with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A nonzero value means a rebind is pending. It is written under the same lock as
                // the reads.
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
            // Clearing the flag is all that happens, because nothing is bound from expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
