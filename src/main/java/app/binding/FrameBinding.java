/*
 * Concrete binding in which the layout root itself is the FrameLayout exposed as frame. The
 * constructor resolves that view, registers this binding on the root and marks it dirty. After
 * that, invalidateAll sets dirtyFlags to 1 and requests a rebind, and executeBindings sets it back
 * to 0, all under the object's lock.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class FrameBinding extends FrameBase {
    public long dirtyFlags = -1;

    public FrameBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings with one slot and no id table returns only the root at index 0, so the root
        // must be a FrameLayout or the cast fails.
        super(bindingComponent, root,
                (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frame.setTag(null);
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
