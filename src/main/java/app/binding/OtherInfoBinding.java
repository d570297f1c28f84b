/*
 * Resolves the seven OtherInfoBase views from a layout root through mapBindings and viewIds, then
 * registers itself on the root and invalidates. Its single dirty flag is set to 1 by invalidateAll
 * and back to 0 by executeBindings, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class OtherInfoBinding extends OtherInfoBase {
    public long dirtyFlags = -1;
    /**
     * Slots 1 to 7 hold the mapped ids and slot 0 holds the root, which gives the 8 passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.main_linear, 1);
        viewIds.put(R.id.other_linear, 2);
        viewIds.put(R.id.text1, 3);
        viewIds.put(R.id.text2, 4);
        viewIds.put(R.id.text3, 5);
        viewIds.put(R.id.text4, 6);
        viewIds.put(R.id.liti, 7);
    }

    public OtherInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // Views are looked up once and indexed as in viewIds
    private OtherInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // liti, in slot 7, goes first to match the base parameter order; the other views follow
        // slots 1 to 6 in order.
        super(bindingComponent, root,
                (ImageView) bindings[7],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[6]);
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
        requestRebind();
    }
}
