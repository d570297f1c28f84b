/*
 * Wires a native ad layout from its inflated tree. mapBindings fills eleven slots through the id
 * table below, the private constructor casts each slot into a field, and dirtyFlags moves from
 * pending to clean once executeBindings runs. No variables exist, so binding leaves view content
 * untouched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elmetec.team.cricket.fantasy.R;

public final class NativeAdBindingImpl extends NativeAdBinding {
    /**
     * Starts at -1 with every bit set, so a fresh binding reports pending work.
     */
    public long dirtyFlags = -1;

    public NativeAdBindingImpl(DataBindingComponent component, View root) {
        // Eleven slots: the root at 0 and ten ids at 1 through 10.
        this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, sViewsWithIds));
    }

    private NativeAdBindingImpl(DataBindingComponent component, View root, Object[] v) {
        // Casts follow the id table: stars maps to slot 5 and becomes the rating bar, and action
        // maps to 10 and becomes the Button.
        super(component, root, (Button) v[10], (TextView) v[3], (TextView) v[4], (TextView) v[9], (ImageView) v[1],
                (MediaView) v[6], (NativeAdView) v[0], (TextView) v[7], (AppCompatRatingBar) v[5], (TextView) v[8],
                (TextView) v[2]);
        // The root NativeAdView sits in slot 0; its tag is cleared after mapping.
        this.nativeAdView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Marks a pending rebind that requestRebind then schedules.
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
            // Resetting to zero is all binding does, so hasPendingBindings returns false
            // afterwards.
            this.dirtyFlags = 0;
        }
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.ad, 3);
        sViewsWithIds.put(R.id.advertiser, 4);
        sViewsWithIds.put(R.id.stars, 5);
        sViewsWithIds.put(R.id.media, 6);
        sViewsWithIds.put(R.id.price, 7);
        sViewsWithIds.put(R.id.store, 8);
        sViewsWithIds.put(R.id.body, 9);
        sViewsWithIds.put(R.id.action, 10);
    }
}
