/*
 * ViewPager2 callback registered by TeamFragment: each page selection, whatever its position,
 * calls the owner's maybeShowInterstitial.
 */
package app.screens;

import androidx.viewpager2.widget.ViewPager2;

// TeamFragment
public final class TeamPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final TeamFragment owner;

    public TeamPageChangeListener(TeamFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        owner.maybeShowInterstitial();
    }

}
