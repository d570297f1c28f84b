/*
 * ViewPager2 callback for a CommentaryFragment: every page selection, whatever the position, calls
 * the owner's maybeShowInterstitial.
 */
package app.screens;

import androidx.viewpager2.widget.ViewPager2;

// CommentaryFragment
public final class CommentaryPageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final CommentaryFragment owner;

    public CommentaryPageChangeListener(CommentaryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        owner.maybeShowInterstitial();
    }

}
