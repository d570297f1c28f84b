/*
 * Calls the owning series pager fragment's maybeShowInterstitial each time a page is selected.
 */
package app.match.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerPageListener extends ViewPager2.OnPageChangeCallback {

    public final SeriesPagerFragment owner;

    public PagerPageListener(SeriesPagerFragment owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        owner.maybeShowInterstitial();
    }
}
