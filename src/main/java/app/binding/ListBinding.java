/*
 * Resolves the eight ListBase views from a layout root and keeps a single dirty flag for them. The
 * public constructor runs mapBindings with the static viewIds table. The private one casts each
 * array slot to its view type, registers this binding on the root and calls invalidateAll. From
 * then on, invalidateAll sets dirtyFlags to 1 and requests a rebind, executeBindings resets it to
 * 0, and hasPendingBindings reports whether it is non-zero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elmetec.team.cricket.fantasy.R;

public final class ListBinding extends ListBase {
    public long dirtyFlags = -1;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so indices start
     * at 1 and mapBindings is asked for 9 slots.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.main_frame, 1);
        viewIds.put(R.id.swipe_refresh, 2);
        viewIds.put(R.id.recyclerview, 3);
        viewIds.put(R.id.progressbar, 4);
        viewIds.put(R.id.no_data_linear, 5);
        viewIds.put(R.id.no_data_text, 6);
        viewIds.put(R.id.ad_frame, 7);
        viewIds.put(R.id.search, 8);
    }

    public ListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
    }

    // Views are looked up once and indexed as in viewIds
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ListBase's parameter order, not slot order: slot 7 (ad_frame) goes
        // first as adFrame and slot 1 (main_frame) second as mainFrame.
        super(bindingComponent, root,
                (FrameLayout) bindings[7],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[5],
                (TextView) bindings[6],
                (ProgressBar) bindings[4],
                (RecyclerView) bindings[3],
                (ImageView) bindings[8],
                (SwipeRefreshLayout) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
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
        // requestRebind() is called after the lock is released.
        requestRebind();
    }
}
