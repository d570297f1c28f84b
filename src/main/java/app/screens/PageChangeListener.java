/*
 * Old-style ViewPager listener for a PlayerFragment: scroll and scroll-state events are ignored,
 * and every page selection, whatever its position, calls the owner's maybeShowInterstitial.
 */
package app.screens;

import androidx.viewpager.widget.ViewPager;

// PlayerFragment
public final class PageChangeListener implements ViewPager.OnPageChangeListener {

    public final PlayerFragment owner;

    public PageChangeListener(PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        owner.maybeShowInterstitial();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

}
