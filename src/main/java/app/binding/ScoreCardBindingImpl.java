/*
 * Locates the score card's views and passes them into ScoreCardBinding. viewsWithIds gives each
 * view id a slot from 1 to 22, and mapBindings walks the root to fill a 23-slot array. The private
 * constructor casts the chosen slots into the superclass fields, then registers the binding on the
 * root and marks it dirty. The layout has no bound expressions, so executeBindings only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmetec.team.cricket.fantasy.R;

public final class ScoreCardBindingImpl extends ScoreCardBinding {
  public static final SparseIntArray viewsWithIds;

  static  {
    viewsWithIds = new SparseIntArray();
    // Slot 0 is kept for the root LinearLayout, so the ids here start at 1.
    viewsWithIds.put(R.id.main_linear, 1);
    viewsWithIds.put(R.id.over_linear, 2);
    viewsWithIds.put(R.id.over1_linear, 3);
    viewsWithIds.put(R.id.over, 4);
    viewsWithIds.put(R.id.score, 5);
    viewsWithIds.put(R.id.run, 6);
    viewsWithIds.put(R.id.over2_linear, 7);
    viewsWithIds.put(R.id.batsmen1, 8);
    viewsWithIds.put(R.id.bowler1, 9);
    viewsWithIds.put(R.id.over3_linear, 10);
    viewsWithIds.put(R.id.batsmen2, 11);
    viewsWithIds.put(R.id.bowler2, 12);
    viewsWithIds.put(R.id.ball_linear, 13);
    viewsWithIds.put(R.id.ball1_linear, 14);
    viewsWithIds.put(R.id.liti_1, 15);
    viewsWithIds.put(R.id.ball, 16);
    viewsWithIds.put(R.id.liti_2, 17);
    viewsWithIds.put(R.id.desc, 18);
    viewsWithIds.put(R.id.liti_3, 19);
    viewsWithIds.put(R.id.ball_run, 20);
    viewsWithIds.put(R.id.liti_4, 21);
    viewsWithIds.put(R.id.liti_bottom, 22);
  }

  public long mDirtyFlags = -1L;

  public ScoreCardBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 23 is the root slot plus the 22 ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, null, viewsWithIds));
  }

  private ScoreCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so slots are taken out of sequence: slot 16
    // (ball) comes first and slot 5 (score) comes last. overLinear, overLinear2 and overLinear3
    // take slots 3, 7 and 10, which are the over1_linear, over2_linear and over3_linear views.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[16]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[18]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[21]
        , (android.widget.ImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root keeps this binding under R.id.dataBinding, so it can be found again from that view.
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
        // Nonzero, so hasPendingBindings() reports true until executeBindings() resets it to 0.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
