/*
 * Finds the views of a layout rooted at a LinearLayout and hands them to OverLinearBinding. The
 * static viewsWithIds table gives each view id an array slot, mapBindings fills that array from
 * the root, and the private constructor casts the slots into fields. The layout has no bound
 * expressions, so executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class OverLinearBindingImpl extends OverLinearBinding {
  public static final SparseIntArray viewsWithIds;

  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.main_linear, 1);
    viewsWithIds.put(R.id.over_text, 2);
    viewsWithIds.put(R.id.addview, 3);
  }

  public long mDirtyFlags = -1L;

  public OverLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root, and 1 to 3 come from viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewsWithIds));
  }

  private OverLinearBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 (addview) becomes addView, slot 1 becomes mainLinear and slot 2 becomes overText.
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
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
        // Any nonzero value makes hasPendingBindings() return true until executeBindings() sets it back to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
