/*
 * Click handler for a PlayerStatAdapter row. When the adapter's Stat group is Batting or Bowling,
 * it opens ContentActivity with the clicked entry's id. It reaches adapter state through the
 * holder's outer field, and it stores the player screen code in the shared AppSettings before
 * launching.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

public final class PlayerStatClickListener implements View.OnClickListener {

    public final PlayerStatAdapter.PlayerViewHolder holder;
    /**
     * Position captured at bind time and used to read the entry when the click happens.
     */
    public final int position;

    public PlayerStatClickListener(PlayerStatAdapter.PlayerViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // group is read outside the try, so it must not be null.
        if (!holder.outer.stat.group.equals("Batting") &&
                !holder.outer.stat.group.equals("Bowling")) return;
        // Any exception in the lookup or the launch, such as a position no longer in the list, is
        // printed and the click does nothing further.
        try {
            // Set before startActivity, so the shared settings already hold the player screen code
            // when the launch happens.
            holder.outer.settings.activeRequestCode = holder.outer.settings.playerScreen;

            Intent intent = new Intent(holder.outer.context, ContentActivity.class);
            intent.putExtra("DATA", holder.outer.playerStats.get(position).id);
            holder.outer.context.startActivity(intent);

        } catch (Exception exception){
            exception.printStackTrace();
        }
    }
}
