/*
 * Resolves the eleven SquadLayoutBase views from a layout root and keeps one dirty flag for them.
 * The public constructor fetches the views with mapBindings and viewIds. The private one casts
 * each slot to the base parameter it fills, clears the root tag, registers on the root and calls
 * invalidateAll. Afterwards invalidateAll sets the flag to 1 and requests a rebind, and
 * executeBindings sets it back to 0.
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

public final class SquadBinding extends SquadLayoutBase {
    /**
     * Starts at -1, every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    public long dirtyFlags = -1;
    /**
     * Ids map to slots 1 to 11 with the root in slot 0, so the array has 12 slots; the base field
     * liti1Image is filled from the liti1 id in slot 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.squad_text, 1);
        viewIds.put(R.id.one_country_linear, 2);
        viewIds.put(R.id.one_country_name, 3);
        viewIds.put(R.id.one_country_arrow, 4);
        viewIds.put(R.id.liti1, 5);
        viewIds.put(R.id.two_country_linear, 6);
        viewIds.put(R.id.two_country_name, 7);
        viewIds.put(R.id.two_country_arrow, 8);
        viewIds.put(R.id.info_text, 9);
        viewIds.put(R.id.addview, 10);
        viewIds.put(R.id.ad_frame, 11);
    }

    public SquadBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    // Views are looked up once and indexed as in viewIds
    private SquadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base parameter order, not slot order: slot 11 (ad_frame) comes first as
        // adFrame and slot 10 (addview) second as addView.
        super(bindingComponent, root,
                (FrameLayout) bindings[11],
                (LinearLayout) bindings[10],
                (TextView) bindings[9],
                (ImageView) bindings[5],
                (ImageView) bindings[4],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[1],
                (ImageView) bindings[8],
                (LinearLayout) bindings[6],
                (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind() is called after the lock is released; the lock covers only the flag write.
        requestRebind();
    }
}
