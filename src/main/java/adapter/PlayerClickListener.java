/*
 * Handles a tap on a player row coming from either SquadAdapter or PlayerListAdapter. Each
 * constructor fills one holder field and sets the other to null, and onClick picks the path from
 * whichever one is set. Both paths write the player screen id into activeRequestCode on the
 * adapter's settings object, then start ContentActivity with the tapped player's id.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

 public final class PlayerClickListener implements View.OnClickListener {
        public final SquadAdapter.SquadViewHolder holder;
        public final PlayerListAdapter.SquadViewHolder listHolder;
        public final int position;

        public PlayerClickListener(SquadAdapter.SquadViewHolder holder, int position) {
            this.holder = holder;
            this.listHolder = null;
            this.position = position;
        }

    public PlayerClickListener(PlayerListAdapter.SquadViewHolder holder, int position) {
        this.holder = null;
        this.listHolder = holder;
        this.position = position;
    }

        @Override
        public final void onClick(View view) {
            // A non-null listHolder means the PlayerListAdapter constructor was used; otherwise
            // holder is the one that was set.
            if (listHolder != null) {
                onListClick(listHolder);
                return;
            }

            // The screen id is set before the activity starts. The player's id goes in the "DATA"
            // extra.
            holder.owner.scaler.activeRequestCode = holder.owner.scaler.playerScreen;

            Intent intent = new Intent(holder.owner.context, ContentActivity.class);
            // position is the row index captured at bind time.
            intent.putExtra("DATA", holder.owner.items.get(position).id);
            holder.owner.context.startActivity(intent);

        }

    /**
     * Opens ContentActivity for a clicked squad row and passes the player's id as "DATA".
     */
    private void onListClick(PlayerListAdapter.SquadViewHolder holder) {
        holder.outer.settings.activeRequestCode = holder.outer.settings.playerScreen;

        Intent intent = new Intent(holder.outer.context, ContentActivity.class);
        intent.putExtra("DATA", holder.outer.players.get(position).id);
        holder.outer.context.startActivity(intent);
    }
    }
