/*
 * Binds a layout whose root holds six views plus an included toolbar layout that has its own
 * binding. Construction runs mapBindings with both the includes and viewIds tables, links the
 * toolbar binding back to this one, registers on the root and invalidates both bindings. Each
 * rebind then covers two bindings: invalidateAll marks this one and the toolbar, and
 * executeBindings clears this flag and flushes the toolbar. hasPendingBindings is true if either
 * binding has work.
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

public final class MainScreenBinding extends MainScreenBase {
    public long dirtyFlags = -1;
    /**
     * Sized 8 to match the bindings array; entry 0 declares that the root contains the toolbar
     * layout, whose binding lands in slot 1, so the viewIds slots start at 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray viewIds;

    static {
        includes.setIncludes(0, new String[]{"toolbar"}, new int[]{1}, new int[]{R.layout.toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.my_banner, 2);
        viewIds.put(R.id.info_text, 3);
        viewIds.put(R.id.image_frame, 4);
        viewIds.put(R.id.loading, 5);
        viewIds.put(R.id.image, 6);
        viewIds.put(R.id.ads_view, 7);
    }

    public MainScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
    }

    // Views are looked up once and indexed as in viewIds; index 1 is the included toolbar
    private MainScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[7], (ImageView) bindings[6], (FrameLayout) bindings[4], (TextView) bindings[3], (TextView) bindings[5], (FrameLayout) bindings[2], (ToolbarBinding) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        ViewDataBinding binding = this.toolbar;
        if (binding != null) {
            // With mContainingBinding set, a rebind that the toolbar requests is forwarded to this
            // binding rather than scheduled on its own.
            binding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        // Needs toolbar already assigned, since invalidateAll() calls toolbar.invalidateAll().
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // Runs after this binding's flag is cleared, so the toolbar's pending work is applied in
        // the same pass.
        this.toolbar.executePendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.toolbar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The toolbar is marked before requestRebind() runs, so both are flagged by then.
        this.toolbar.invalidateAll();
        requestRebind();
    }
}
