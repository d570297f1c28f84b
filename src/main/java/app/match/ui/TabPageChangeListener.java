/*
 * On each page selection, asks the host fragment to maybe show an interstitial, but only while
 * host.config.linkUrl equals "".
 */
package app.match.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final MatchTabsFragment host;

    public TabPageChangeListener(MatchTabsFragment mMatchTabsFragment) {
        this.host = mMatchTabsFragment;
    }

    @Override
    public final void onPageSelected(int i) {
        if (host.config.linkUrl.equals("")) {
            host.maybeShowInterstitial();
        }
    }
}
