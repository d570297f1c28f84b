/*
 * Locates the views of a search list layout, including an included toolbar, and passes them to
 * SearchListBinding. mapBindings fills a twelve-slot array: slot 0 is the root LinearLayout, slot
 * 1 the toolbar binding, and slots 2 to 11 the ids in viewsWithIds. invalidateAll,
 * hasPendingBindings and executeBindings each act first on this binding's mDirtyFlags and then on
 * the toolbar's, which keeps the toolbar in step with the outer binding.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class SearchListBindingImpl extends SearchListBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  static  {
    includedLayouts = new ViewDataBinding.IncludedLayouts(12);
    // The include under the root is bound into slot 1, inflated from R.layout.toolbar.
    includedLayouts.setIncludes(0, new String[] {"toolbar"}, new int[] {1}, new int[] {R.layout.toolbar});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.my_banner, 2);
    viewsWithIds.put(R.id.search_linear, 3);
    viewsWithIds.put(R.id.search_bar, 4);
    viewsWithIds.put(R.id.search, 5);
    viewsWithIds.put(R.id.recyclerview, 6);
    viewsWithIds.put(R.id.progressbar, 7);
    viewsWithIds.put(R.id.no_data_linear, 8);
    viewsWithIds.put(R.id.no_data_text, 9);
    viewsWithIds.put(R.id.ad_frame, 10);
    viewsWithIds.put(R.id.ads_view, 11);
  }

  public long mDirtyFlags = -1L;

  public SearchListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds));
  }

  private SearchListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are taken in superclass parameter order: 10 (ad_frame) first, then 11, 2, 8, 9, 7, 6,
    // 5, 4, 3, and finally 1 for the toolbar.
    super(bindingComponent, root
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ProgressBar) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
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
    // Runs after this binding's flags are cleared, so the toolbar's pending work is flushed in the
    // same pass.
    toolbar.executePendingBindings();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if(toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Value 2 marks this binding dirty; any nonzero value makes hasPendingBindings() report
        // true.
        mDirtyFlags = 2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }
}
