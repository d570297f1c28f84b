/*
 * Click handler for a StatListAdapter stat row. It sets the shared AppSettings request code to the
 * stat screen, then opens ContentActivity with the clicked Stat as DATA and the adapter's match id
 * as ID.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

public final class StatClickListener implements View.OnClickListener {

    public final StatListAdapter.StatViewHolder holder;
    public final int position;

    public StatClickListener(StatListAdapter.StatViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Written to the AppSettings singleton before the launch, so it is the same object that
        // every adapter holds.
        holder.outer.settings.activeRequestCode = holder.outer.settings.statScreen;

        Intent intent = new Intent(holder.outer.context, ContentActivity.class);
        // The Stat is read at click time, using the position saved at bind time.
        intent.putExtra("DATA", holder.outer.stats.get(position));
        intent.putExtra("ID", holder.outer.matchId);
        holder.outer.context.startActivity(intent);
    }
}
