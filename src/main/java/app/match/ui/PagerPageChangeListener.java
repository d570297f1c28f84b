/*
 * Gives the owning PagerFragment a chance to show an interstitial each time a page is selected.
 * The selected position is not used.
 */
package app.match.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {
   public final PagerFragment pagerOwner;

   public PagerPageChangeListener(PagerFragment owner) {
      this.pagerOwner = owner;
   }

   @Override public final void onPageSelected(final int position) {
      PagerFragment owner = this.pagerOwner;
      owner.maybeShowInterstitial();
   }
}
