/*
 * Passes a tap on a ranking tab to selectTab with the tab's fixed index and true, so the tap may
 * trigger an interstitial.
 */
package app.match.ui;

import android.view.View;

public final class TabClickListener implements View.OnClickListener {
   public final RankingFragment owner;

   public final int tabIndex;

   public TabClickListener(final RankingFragment owner, final int tabIndex) {
      this.owner = owner;
      this.tabIndex = tabIndex;
   }

   @Override public final void onClick(final View v) {
      owner.selectTab(true, tabIndex);
   }
}
