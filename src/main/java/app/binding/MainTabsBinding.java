/*
 * Binds a layout whose root LinearLayout holds an included toolbar plus banner, pager, tab and ad
 * views, and hands them to Pager2TabsBinding. The static tables tell the library which array slot
 * each view lands in. The public constructor fills that array and the private one casts the slots
 * into superclass fields. Dirty state lives in mDirtyFlags and is passed on to the included
 * toolbar binding, so invalidating, checking or executing this binding does the same for the
 * toolbar.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class MainTabsBinding extends Pager2TabsBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  static  {
    // Six slots: 0 is the root, 1 the included toolbar, and 2 to 5 the views listed in
    // viewsWithIds below.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    // The include sits under slot 0's view; its binding, inflated from R.layout.toolbar, goes into
    // slot 1.
    includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.my_banner, 2);
    viewsWithIds.put(R.id.pager, 3);
    viewsWithIds.put(R.id.tab_layout, 4);
    viewsWithIds.put(R.id.ads_view, 5);
  }

  public long mDirtyFlags = -1L;

  public MainTabsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }

  private MainTabsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in the order 5, 2, 3, 4, 1 to follow the superclass parameter order rather
    // than slot order.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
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
    // Pending work in the included toolbar counts as pending for this binding too.
    if(toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 marks this binding dirty; the toolbar keeps its own flags and is invalidated on
        // the next line.
        mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
