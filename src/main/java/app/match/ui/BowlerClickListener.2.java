package app.match.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.core.AppSettings;
import app.data.match.Bowler;

/**
 * Click handler for a bowler's name in the scorecard. It opens ContentActivity for that bowler's
 * numeric player id.
 */
public final class BowlerClickListener implements View.OnClickListener {
    public final ScoreFragment fragment;
    public final Context context;
    public final Bowler bowler;

    public BowlerClickListener(ScoreFragment fragment, Context context, Bowler bowler) {
        this.fragment = fragment;
        this.context = context;
        this.bowler = bowler;
    }

    @Override
    public final void onClick(View view) {
        try {
            AppSettings config = fragment.config;
            // The previous screen is recorded before the id is parsed, so it is updated even when
            // parsing fails.
            config.previousScreen = config.currentScreen;
            Intent intent = new Intent(context, ContentActivity.class);
            // playerId must be a decimal int string. Anything else throws, the catch below
            // swallows it, and no screen opens.
            intent.putExtra("DATA", Integer.parseInt(bowler.playerId));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
