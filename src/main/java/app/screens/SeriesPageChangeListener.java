/*
 * ViewPager2 callback for SeriesFragment that calls the screen's maybeShowInterstitial on every
 * page selection, ignoring the position.
 */
package app.screens;

import androidx.viewpager2.widget.ViewPager2;

public final class SeriesPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final SeriesFragment screen;
    public SeriesPageChangeListener(SeriesFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onPageSelected(int position) {
        this.screen.maybeShowInterstitial();
    }
}
