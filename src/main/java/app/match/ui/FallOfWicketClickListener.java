/*
 * Handles a tap on a fall-of-wickets row. It first sets the fragment config's activeRequestCode to
 * its playerScreen value, then opens ContentActivity with the row's opponent, parsed as an int,
 * under the "DATA" extra.
 */
package app.match.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.core.AppSettings;
import app.data.match.ResultInfo;

public final class FallOfWicketClickListener implements View.OnClickListener {
    public final ScoreFragment fragment;
    public final Context context;
    public final ResultInfo wicket;

    public FallOfWicketClickListener(ScoreFragment fragment, Context context, ResultInfo wicket) {
        this.fragment = fragment;
        this.context = context;
        this.wicket = wicket;
    }

    @Override
    public final void onClick(View view) {
        try {
            AppSettings config = fragment.config;
            // This runs before the id is parsed, so the target screen changes even if no activity is
            // started.
            config.activeRequestCode = config.playerScreen;
            Intent intent = new Intent(context, ContentActivity.class);
            // Integer.parseInt throws NumberFormatException on a null or non-numeric opponent such
            // as "12a". The catch below only prints the stack trace, so nothing opens.
            intent.putExtra("DATA", Integer.parseInt(wicket.opponent));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
