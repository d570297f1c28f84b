/*
 * On each page selection, sets the ScoreFragment's toolbar title to the uppercased tab title at
 * that position. It calls maybeShowInterstitial only while config.linkUrl is empty.
 */
package app.screens;

import androidx.viewpager2.widget.ViewPager2;

public final class ScoreTabPageListener extends ViewPager2.OnPageChangeCallback {
    public final ScoreFragment screen;
    public ScoreTabPageListener(ScoreFragment screen) {
        this.screen = screen;
    }

    @Override
    public void onPageSelected(int position) {
        screen.binding.toolbar.title.setText(
                screen.tabTitles[position].toUpperCase()
        );

        if(screen.config.linkUrl.equals(""))
            screen.maybeShowInterstitial();
    }
}
