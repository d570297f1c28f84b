/*
 * Binds a small layout that holds one image. mapBindings fills a two-slot array: slot 0 is the
 * root LinearLayout, and slot 1 is the view with id icon, passed to the parent as an ImageView.
 * The dirty flag only records whether a rebind is pending, since there are no data variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class IconBindingImpl extends IconBinding {
    public long dirtyFlags = -1;

    public IconBindingImpl(DataBindingComponent component, View root) {
        // The count of 2 covers slots 0 and 1; it must exceed every index in sViewsWithIds, or
        // mapping has no room for that view.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private IconBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, (ImageView) v[1]);
        LinearLayout main = (LinearLayout) v[0];
        // The root is not kept as a field here; only its tag is cleared.
        main.setTag(null);
        root.setTag(com.elmetec.team.cricket.fantasy.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Marks a rebind as pending, which executeBindings later resets to zero.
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
        sViewsWithIds.put(R.id.icon, 1);
    }
}
