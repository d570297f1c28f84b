/*
 * Resolves the eleven MatchScoreBase views from a layout root and tracks one dirty flag. The
 * public constructor looks the views up through mapBindings with viewIds. The private one casts
 * them and hands them on, clears the root tag, registers this binding on the root and invalidates.
 * invalidateAll sets the flag to 1 and requests a rebind, and executeBindings only resets it to 0,
 * since the class applies no values to its views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class MatchScoreBinding extends MatchScoreBase {
    /**
     * -1 sets every bit; invalidateAll() replaces it with 1 before the constructor returns.
     */
    public long dirtyFlags = -1;
    /**
     * Gives each id its slot; slot 0 is the root and the 11 ids fill slots 1 to 11, which is why
     * mapBindings is asked for 12.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.main_linear, 1);
        viewIds.put(R.id.title, 2);
        viewIds.put(R.id.t1_linear, 3);
        viewIds.put(R.id.t1_icon, 4);
        viewIds.put(R.id.t1_text, 5);
        viewIds.put(R.id.t1_score, 6);
        viewIds.put(R.id.t2_linear, 7);
        viewIds.put(R.id.t2_icon, 8);
        viewIds.put(R.id.t2_text, 9);
        viewIds.put(R.id.t2_score, 10);
        viewIds.put(R.id.status, 11);
    }

    public MatchScoreBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
    }

    // Views are looked up once and indexed as in viewIds
    private MatchScoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter order, not slot order: status is slot 11 but the second
        // argument, while title, slot 2, comes last.
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (AppCompatTextView) bindings[11],
                (AppCompatImageView) bindings[4],
                (LinearLayout) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatImageView) bindings[8],
                (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[2]);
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
        // Read under the same lock that executeBindings() and invalidateAll() use to write.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}
