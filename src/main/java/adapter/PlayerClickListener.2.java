package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

/**
 * Opens ContentActivity for a clicked squad row and passes the player's imageUrl as "DATA".
 */
public final class PlayerClickListener implements View.OnClickListener {

    public final PlayerListAdapter.SquadViewHolder holder;
    public final int position;

    public PlayerClickListener(PlayerListAdapter.SquadViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The shared settings are told which screen to show before the activity starts.
        holder.outer.settings.activeRequestCode = holder.outer.settings.playerScreen;

        Intent intent = new Intent(holder.outer.context, ContentActivity.class);
        // The position was fixed at bind time, but the player is read from the adapter's list at
        // click time.
        intent.putExtra("DATA", holder.outer.players.get(position).imageUrl);
        holder.outer.context.startActivity(intent);
    }
}
