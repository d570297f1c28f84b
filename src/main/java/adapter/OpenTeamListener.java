/*
 * Handles a tap on a TeamAdapter row. It sets the adapter's settings.activeRequestCode to
 * teamScreen, then starts ContentActivity with the team at the stored position as the "DATA"
 * extra. The position is fixed when the listener is built.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

public final class OpenTeamListener implements View.OnClickListener {
    public final TeamAdapter.TeamViewHolder holder;
    public final int position;

    public OpenTeamListener(TeamAdapter.TeamViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TeamAdapter.TeamViewHolder holder = this.holder;
        int position = this.position;
        // Runs before startActivity, so activeRequestCode already holds teamScreen when the activity
        // is launched.
        holder.adapter.settings.activeRequestCode = holder.adapter.settings.teamScreen;
        Intent intent = new Intent(holder.adapter.context, ContentActivity.class);
        intent.putExtra("DATA", holder.adapter.teams.get(position));
        holder.adapter.context.startActivity(intent);
    }
}
