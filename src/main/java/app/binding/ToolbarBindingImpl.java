/*
 * Finds a toolbar layout's views and passes them to ToolbarBinding. mapBindings fills five slots
 * using viewsWithIds, and the private constructor casts them, tags the root with this binding and
 * marks it dirty. Outer bindings that embed a ToolbarBinding forward their invalidation, pending
 * checks and execution to it, so these flags take part in the outer binding's state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class ToolbarBindingImpl extends ToolbarBinding {
  public static final SparseIntArray viewsWithIds;

  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.toolbar, 1);
    viewsWithIds.put(R.id.back, 2);
    viewsWithIds.put(R.id.title, 3);
    viewsWithIds.put(R.id.icon, 4);
  }

  public long mDirtyFlags = -1L;

  public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: 0 is the root, 1 the toolbar, 2 back, 3 title and 4 icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewsWithIds));
  }

  private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 2, 4, 3, 1 match the superclass order back, icon, title, toolbar.
    super(bindingComponent, root
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
