/*
 * Receives the loaded squads, dismisses the fragment's loader, stores the list on the fragment and
 * opens the squad for the team at index in fragment.teams.
 */
package app.match.ui;

import app.core.ResultCallback;

import java.util.ArrayList;

public final class SquadsLoadedCallback implements ResultCallback
{
    public final SeriesPageFragment fragment;
    public final int index;

    public SquadsLoadedCallback(SeriesPageFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final void onResult(ArrayList squads)
    {
        fragment.loader.dismissSafely();
        fragment.squads = squads;
        fragment.openSquad(fragment.teams.get(index));

    }
}
