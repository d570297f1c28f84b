/*
 * Finds the views of a team score layout and passes them to TeamScoreBinding. viewsWithIds assigns
 * thirteen ids to slots 1 to 13, and mapBindings fills a fourteen-slot array from the root. The
 * private constructor casts the chosen slots into fields, registers the binding on the root and
 * marks it dirty. executeBindings only clears the flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class TeamScoreBindingImpl extends TeamScoreBinding {
  public static final SparseIntArray viewsWithIds;

  static  {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.main_linear, 1);
    viewsWithIds.put(R.id.title, 2);
    viewsWithIds.put(R.id.team_linear, 3);
    viewsWithIds.put(R.id.t1_icon, 4);
    viewsWithIds.put(R.id.t1_linear, 5);
    viewsWithIds.put(R.id.t1_text, 6);
    viewsWithIds.put(R.id.t1_score, 7);
    viewsWithIds.put(R.id.vs_liti, 8);
    viewsWithIds.put(R.id.t2_linear, 9);
    viewsWithIds.put(R.id.t2_text, 10);
    viewsWithIds.put(R.id.t2_score, 11);
    viewsWithIds.put(R.id.t2_icon, 12);
    viewsWithIds.put(R.id.status, 13);
  }

  public long mDirtyFlags = -1L;

  public TeamScoreBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 14 is root slot 0 plus the 13 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewsWithIds));
  }

  private TeamScoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in superclass order, not table order. status is slot 13 but is passed second, and
    // each side's score precedes its text: t1Score (slot 7) comes before t1Text (slot 6).
    super(bindingComponent, root
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[8]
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
