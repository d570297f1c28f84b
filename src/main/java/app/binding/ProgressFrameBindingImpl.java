/*
 * Locates the views of a layout rooted at a FrameLayout and passes them to ProgressFrameBinding;
 * it also keeps the root itself in mboundView0. mapBindings fills a three-slot array using
 * viewsWithIds, the private constructor casts the slots, and the binding then registers itself on
 * the root. With no expressions to evaluate, executeBindings only resets the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class ProgressFrameBindingImpl extends ProgressFrameBinding {
  public static final SparseIntArray viewsWithIds;

  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.main_frame, 1);
    viewsWithIds.put(R.id.progressBar, 2);
  }

  /**
   * Starts with every bit set, so hasPendingBindings() returns true even before invalidateAll() has run.
   */
  public long mDirtyFlags = -1L;

  // views
  public final FrameLayout mboundView0;

  public ProgressFrameBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 is the root FrameLayout, 1 is main_frame and 2 is progressBar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
  }

  private ProgressFrameBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Storing the binding under R.id.dataBinding lets the library find it again from the root
    // view.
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
