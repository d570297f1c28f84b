/*
 * Binds one batsman stats row layout to StatsRowBase. The public constructor has
 * ViewDataBinding.mapBindings scan the inflated tree into an 11-slot array using sViewIds. The
 * private constructor then casts each slot and passes the views up. Construction registers this
 * binding on the root and marks it dirty. The layout binds no expressions, so a rebind does
 * nothing but clear mDirtyFlags.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elmetec.team.cricket.fantasy.R;

public final class BatsmenBindingImpl extends StatsRowBase  {

    /**
     * Maps each view id to its slot in the bindings array. Slots run from 1 to 10, and slot 0
     * holds the root view. The table is filled once when the class loads and is shared by every
     * instance.
     */
    public static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();
    static {
        sViewIds.put(R.id.main_linear, 1);
        sViewIds.put(R.id.batsmen_linear, 2);
        sViewIds.put(R.id.batsmen_text, 3);
        sViewIds.put(R.id.batsmen_r_text, 4);
        sViewIds.put(R.id.batsmen_b_text, 5);
        sViewIds.put(R.id.batsmen_4_text, 6);
        sViewIds.put(R.id.batsmen_6_text, 7);
        sViewIds.put(R.id.batsmen_sr_text, 8);
        sViewIds.put(R.id.out_by, 9);
        sViewIds.put(R.id.liti, 10);
    }

    public BatsmenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the root slot plus the ten ids in sViewIds, so every mapped index
        // fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewIds));
    }
    private BatsmenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow StatsRowBase's parameter order, not slot order: the first is
        // batsmen_4_text (slot 6) and the last is out_by (slot 9). Most are TextViews, so a
        // swapped index would still cast and would pass the wrong view to a parameter.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this instance on the root under R.id.dataBinding, so a data binding lookup on
        // that view finds this object instead of building another.
        root.setTag(R.id.dataBinding, this);
        // Instance initializers run right after super(), so here the all-ones starting value of
        // mDirtyFlags is replaced by 1, leaving one pending rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's own flag decides the answer. For example, it is true from
            // construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no expressions are bound. Afterwards
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
