/*
 * Wires a key and value row from its inflated tree. mapBindings fills four slots through the id
 * table, the private constructor casts them into the parent's fields, and dirtyFlags only tracks
 * whether a rebind is pending, since there are no variables to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class KeyValueBindingImpl extends KeyValueBinding {
    public long dirtyFlags = -1;

    public KeyValueBindingImpl(DataBindingComponent component, View root) {
        // Four slots: the root at 0, plus the ids main_linear, key and value at 1, 2 and 3.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds));
    }

    private KeyValueBindingImpl(DataBindingComponent component, View root, Object[] v) {
        // Slot 2 (key) goes to keyText, and slot 3 (value) to valueText; mainLayout is slot 1, a
        // layout separate from the root at slot 0.
        super(component, root, (TextView) v[2], (LinearLayout) v[1], (TextView) v[3]);
        ((LinearLayout) v[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value counts as pending for hasPendingBindings.
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.key, 2);
        sViewsWithIds.put(R.id.value, 3);
    }
}
