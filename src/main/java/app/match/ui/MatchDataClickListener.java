/*
 * Click handler that opens ContentActivity with the match data's status code as the "DATA" extra.
 * Before launching, it sets the fragment config's active request code to its player screen. Any
 * exception is printed and the click does nothing more.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.data.match.MatchData;

public final class MatchDataClickListener implements View.OnClickListener {
    public final ScorecardFragment fragment;
    public final MatchData item;

    @Override
    public final void onClick(View view) {
        ScorecardFragment fragment = this.fragment;
        MatchData item = this.item;
        try {
            // Sets the player screen as the target before launching ContentActivity.
            fragment.config.activeRequestCode = fragment.config.playerScreen;
            Intent intent = new Intent(fragment.getActivity(), ContentActivity.class);
            // The code is passed as it is, with no parsing. A null status throws here and is
            // caught, after the request code has already been changed.
            intent.putExtra("DATA", item.status.code);
            fragment.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public MatchDataClickListener(ScorecardFragment fragment, MatchData item) {
        this.fragment = fragment;
        this.item = item;
    }
}
