package app.screens;

import androidx.viewpager2.widget.ViewPager2;

// SeriesFragment2
public final class SeriesPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final SeriesFragment2 owner;

    public SeriesPageChangeListener(SeriesFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        // Each callback call offers an interstitial, whatever the position.
        owner.maybeShowInterstitial();
    }

}
