package app.match.ui;

/**
 * Attaches a team's player list to its MatchListFragment once the list is built.
 */
public final class PlayerListShowRunnable implements Runnable {
    public final MatchListFragment fragment;

    public PlayerListShowRunnable(MatchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.binding.recyclerView.setAdapter(fragment.playerAdapter);
    }
}
