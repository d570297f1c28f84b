/*
 * Passed to PlayerStatsTask as its stats callback and also used as a click listener for a
 * SeriesPageFragment's team list. On a click with squads already loaded, it opens the chosen
 * team's squad at once. Otherwise it shows a LoaderDialog, stores it on the fragment and starts a
 * SquadsTask whose callback carries the selected index.
 */
package app.screens;

import app.ads.AdFragment;
import app.core.FantasyClickListener;
import app.dialog.LoaderDialog;
import app.livescore.PlayerStatsTask;
import app.livescore.SquadsTask;
import app.match.ui.SeriesPageFragment;
import app.match.ui.SquadsLoadedCallback;

// SeriesPageFragment
public final class PlayerListener
        implements PlayerStatsTask.StatsCallback, FantasyClickListener {

    public final AdFragment owner;

    public PlayerListener(AdFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(int selected) {
        // The owner must be a SeriesPageFragment, or this cast throws ClassCastException.
        SeriesPageFragment fragment = (SeriesPageFragment) this.owner;
        // Without loaded squads, load them behind a dialog first
        if (fragment.squads.size() <= 0) {
            LoaderDialog dialog = new LoaderDialog(fragment.getActivity());
            fragment.loader = dialog;
            try {
                // Any exception from showing the dialog is printed and dropped, so the SquadsTask
                // below still starts.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            new SquadsTask(fragment.matchId, new SquadsLoadedCallback(fragment, selected));
        } else {
            // selected has to be a valid index into teams.
            fragment.openSquad(fragment.teams.get(selected));
        }
    }

}
