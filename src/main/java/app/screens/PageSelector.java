/*
 * Runnable that moves a CommentaryFragment's pager to a one-based page: page 3 selects pager item
 * 2, page 1 selects item 0.
 */
package app.screens;

// CommentaryFragment
public final class PageSelector implements Runnable {

    public final CommentaryFragment owner;
    public final int page;

    public PageSelector(CommentaryFragment owner, int page) {
        this.owner = owner;
        this.page = page;
    }

    @Override
    public final void run() {
        owner.binding.pager.setCurrentItem(page - 1);
    }

}
