/*
 * Calls the owning series tabs fragment's maybeShowInterstitial each time a page is selected.
 */
package app.match.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class SeriesPageListener extends ViewPager2.OnPageChangeCallback {

    public final SeriesTabsFragment owner;

    public SeriesPageListener(SeriesTabsFragment owner) {
        super();

        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        owner.maybeShowInterstitial();
    }
}
