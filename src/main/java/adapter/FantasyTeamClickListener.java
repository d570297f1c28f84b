/*
 * Sends a tap on a team card to the FantasyClickListener held by the FantasyTeamAdapter that built
 * the holder. It passes the position recorded at bind time, and locked cards are forwarded the
 * same way.
 */
package adapter;

import android.view.View;

public final class FantasyTeamClickListener implements View.OnClickListener {
    public final FantasyTeamAdapter.FantasyTeamViewHolder holder;
    public final int position;

    public FantasyTeamClickListener(FantasyTeamAdapter.FantasyTeamViewHolder fantasyTeamViewHolder, int position) {
        super();
        this.holder = fantasyTeamViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FantasyTeamAdapter.FantasyTeamViewHolder holder = this.holder;
        int position = this.position;
        holder.adapter.listener.onItemClick(position);
    }
}
