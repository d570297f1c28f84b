package app.screens;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Tells the match squads fragment about every page change of its pager.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback
{
    public final MatchSquadsFragment fragment;

    public PageChangeCallback(MatchSquadsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position)
    {
        fragment.maybeShowInterstitial();
    }
}
