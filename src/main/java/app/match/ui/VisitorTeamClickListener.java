/*
 * Opens ContentActivity for the match's visitor team when the info fragment has items. It first
 * points the shared config's active request code at the squads screen, then passes the visitor
 * team's id as the "ID" extra.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

public final class VisitorTeamClickListener implements View.OnClickListener {

    public final InfoFragment fragment;

    public VisitorTeamClickListener(InfoFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // A click while hasItems is false does nothing.
        if (fragment.hasItems) {
            fragment.config.activeRequestCode = fragment.config.matchSquadsScreen;
            Intent intent = new Intent(fragment.getActivity(), ContentActivity.class);
            intent.putExtra("ID", fragment.config.matchParser.visitorTeam.id);
            fragment.startActivity(intent);
        }
    }
}
