/*
 * Wires an image card's views from the inflated tree. mapBindings fills six slots through the id
 * table, the private constructor casts them into the parent's fields, and dirtyFlags goes from
 * pending to clean once executeBindings runs. There are no variables, so binding changes no view
 * content.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class ImageCardBindingImpl extends ImageCardBinding {
    public long dirtyFlags = -1;

    public ImageCardBindingImpl(DataBindingComponent component, View root) {
        // Six slots: 0 for the root and 1 to 5 for the ids in sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ImageCardBindingImpl(DataBindingComponent component, View root, Object[] v) {
        // Casts follow the id table: v[4] is the view with id image, v[1] (main_linear) becomes
        // mainLayout, and v[5] (text) becomes titleText.
        super(component, root, (ImageView) v[4], (FrameLayout) v[2], (TextView) v[3], (LinearLayout) v[1],
                (TextView) v[5]);
        ((LinearLayout) v[0]).setTag(null);
        // Stores this binding on the root under the dataBinding key, where ViewDataBinding looks
        // it up for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // A nonzero flag makes hasPendingBindings return true until executeBindings clears
                // it.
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
        sViewsWithIds.put(R.id.image_frame, 2);
        sViewsWithIds.put(R.id.loading, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.text, 5);
    }
}
