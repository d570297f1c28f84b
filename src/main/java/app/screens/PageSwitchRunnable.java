package app.screens;

/**
 * Selects a given page of the squad pager. position must lie within the adapter's page count.
 */
public final class PageSwitchRunnable implements Runnable
{
    public final MatchSquadsFragment fragment;
    public final int position;

    public PageSwitchRunnable(MatchSquadsFragment fragment, int position)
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
