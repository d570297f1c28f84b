package app.match.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.core.AppSettings;
import app.data.match.Bowler;

/**
 * Click handler for a bowler's name, in the live view (ScorecardFragment) or in the scorecard
 * (ScoreFragment). It opens ContentActivity for that bowler's numeric player id.
 */
public final class BowlerClickListener implements View.OnClickListener {
    public final ScorecardFragment fragment;
    public final app.data.match.Bowler item;
    public final ScoreFragment scoreFragment;
    public final Context context;

    @Override
    public final void onClick(View view) {
        if (scoreFragment != null) {
            onScorecardClick();
            return;
        }
        ScorecardFragment fragment = this.fragment;
        app.data.match.Bowler item = this.item;
        try {
            // Sets the player screen as the target before ContentActivity is launched.
            fragment.config.activeRequestCode = fragment.config.playerScreen;
            Intent intent = new Intent(fragment.getActivity(), ContentActivity.class);
            // The bowler id is parsed to int. A null or non-numeric value throws; the catch prints
            // it and no activity starts.
            intent.putExtra("DATA", Integer.parseInt(item.bowlerId));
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
        this.scoreFragment = null;
        this.context = null;
    }

    public BowlerClickListener(ScoreFragment fragment, Context context, Bowler bowler) {
        this.scoreFragment = fragment;
        this.context = context;
        this.item = bowler;
        this.fragment = null;
    }

    public final void onScorecardClick() {
        try {
            AppSettings config = scoreFragment.config;
            // The target screen is set before the id is parsed, so it is updated even when
            // parsing fails.
            config.activeRequestCode = config.playerScreen;
            Intent intent = new Intent(context, ContentActivity.class);
            // bowlerId must be a decimal int string. Anything else throws, the catch below
            // swallows it, and no screen opens.
            intent.putExtra("DATA", Integer.parseInt(item.bowlerId));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
