package app.match.ui;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.data.match.Bowler;

public final class BowlerClickListener implements View.OnClickListener {
    public final ScorecardFragment fragment;
    public final app.data.match.Bowler item;

    @Override
    public final void onClick(View view) {
        ScorecardFragment fragment = this.fragment;
        app.data.match.Bowler item = this.item;
        try {
            // Saves the current screen as previous before ContentActivity is launched.
            fragment.config.activeRequestCode = fragment.config.playerScreen;
            Intent intent = new Intent(fragment.getActivity(), ContentActivity.class);
            // The bowler id is parsed to int. A null or non-numeric value throws; the catch prints
            // it and no activity starts.
            intent.putExtra("DATA", Integer.parseInt(item.id));
            fragment.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public BowlerClickListener(ScorecardFragment fragment, app.data.match.Bowler item) {
        this.fragment = fragment;
        this.item = item;
    }
}
