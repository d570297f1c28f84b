package app.screens;

// SeriesFragment2
public final class PageSelector implements Runnable {

    public final SeriesFragment2 owner;
    public final int page;

    public PageSelector(SeriesFragment2 owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void run() {
        // page counts from 1, so page 1 selects pager index 0.
        owner.binding.pager.setCurrentItem(page - 1);
    }

}
