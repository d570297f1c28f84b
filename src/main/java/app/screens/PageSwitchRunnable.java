package app.screens;

/**
 * Selects a given page of the series pager. position must lie within the adapter's page count.
 */
public final class PageSwitchRunnable implements Runnable
{
    public final SeriesFragment fragment;
    public final int position;

    public PageSwitchRunnable(SeriesFragment fragment, int position)
    {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final void run()
    {
        fragment.binding.pager.setCurrentItem(position);
    }
}
