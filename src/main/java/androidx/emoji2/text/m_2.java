package androidx.emoji2.text;

import app.match.ui.MatchListFragment;

/**
 * The app's runnable (not an emoji2 class) that attaches a team's player list to its
 * MatchListFragment once the list is built.
 */
public final class m_2 implements Runnable {
    public final MatchListFragment fragment;
    public final int kind;

    public m_2(MatchListFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        fragment.binding.recyclerView.setAdapter(fragment.playerAdapter);
    }
}
