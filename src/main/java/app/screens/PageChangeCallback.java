package app.screens;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Tells the series fragment about every page change of its pager.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback
{
    public final SeriesFragment fragment;

    public PageChangeCallback(SeriesFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position)
    {
        fragment.maybeShowInterstitial();
    }
}
