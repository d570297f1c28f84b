/*
 * Builds the ad binding from an inflated view tree. mapBindings collects views into a ten-slot
 * array using the id table below, the private constructor casts each slot into its field, and
 * dirtyFlags tracks whether a rebind is pending. With no variables to bind, a rebind only clears
 * that flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.elmetec.team.cricket.fantasy.R;

public final class FacebookAdBindingImpl extends FacebookAdBinding {
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from creation; zero means
     * nothing to rebind.
     */
    public long dirtyFlags = -1;

    public FacebookAdBindingImpl(DataBindingComponent component, View root) {
        // Ten slots because indexes run from 0 to 9: slot 0 holds the root layout, and slots 1 to
        // 9 come from sViewsWithIds.
        this(component, root, ViewDataBinding.mapBindings(component, root, 10, null, sViewsWithIds));
    }

    private FacebookAdBindingImpl(DataBindingComponent component, View root, Object[] v) {
        super(component, root, (Button) v[9], (TextView) v[3], (LinearLayout) v[5], (TextView) v[8], (MediaView) v[1],
                (MediaView) v[6], (NativeAdLayout) v[0], (TextView) v[7], (TextView) v[4], (TextView) v[2]);
        // The root element lands in slot 0, and its tag is cleared once mapping is done.
        this.nativeAdLayout.setTag(null);
        // Stores this binding on the root under the dataBinding key, where ViewDataBinding looks
        // up the binding that belongs to a view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks work as pending; requestRebind then schedules
                // executeBindings.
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
            // With nothing to push into views, binding only marks the state clean, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot index; for example, action maps to 9, and the constructor casts
        // v[9] to the Button actionButton.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ad, 3);
        sViewsWithIds.put(R.id.sponsored, 4);
        sViewsWithIds.put(R.id.ad_choices_container, 5);
        sViewsWithIds.put(R.id.media, 6);
        sViewsWithIds.put(R.id.social, 7);
        sViewsWithIds.put(R.id.body, 8);
        sViewsWithIds.put(R.id.action, 9);
    }
}
