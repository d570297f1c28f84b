/*
 * Locates the views of a tabbed layout with an included toolbar and passes them to TabsBinding.
 * mapBindings fills ten slots: 0 is the root LinearLayout, 1 the toolbar binding, and 2 to 9 the
 * ids in viewsWithIds. Invalidate, check and execute each act on this binding's mDirtyFlags and
 * then forward to the toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class TabsBindingImpl extends TabsBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  static  {
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    // The toolbar include under slot 0's view is bound into slot 1 from R.layout.toolbar.
    includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.my_banner, 2);
    viewsWithIds.put(R.id.tab_layout, 3);
    viewsWithIds.put(R.id.pager, 4);
    viewsWithIds.put(R.id.no_data_linear, 5);
    viewsWithIds.put(R.id.no_data_text, 6);
    viewsWithIds.put(R.id.ad_frame, 7);
    viewsWithIds.put(R.id.progressbar, 8);
    viewsWithIds.put(R.id.ads_view, 9);
  }

  public long mDirtyFlags = -1L;

  public TabsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewsWithIds));
  }

  private TabsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order 7, 9, 2, 5, 6, 4, 8, 3, 1 follows the superclass parameters; for example,
    // pager takes slot 4 and tabLayout takes slot 3.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        , (android.widget.ProgressBar) bindings[8]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (ToolbarBinding) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // link the included toolbar binding back to this one
    if (this.toolbar != null) {
        this.toolbar.mContainingBinding = this;
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    toolbar.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A toolbar with pending work makes the whole binding report pending, even after its own flags
    // are cleared.
    if(toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
