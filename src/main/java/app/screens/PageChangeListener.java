package app.screens;

import androidx.viewpager.widget.ViewPager;

// PlayerFragment
public final class PageChangeListener implements ViewPager.h_2 {

    public final PlayerFragment owner;

    public PageChangeListener(PlayerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void d(int position, float positionOffset) {
    }

    @Override
    public final void b(int position) {
        // Offers an interstitial for every reported page; the other two callbacks do nothing.
        owner.maybeShowInterstitial();
    }

    @Override
    public final void a(int state) {
    }

}
