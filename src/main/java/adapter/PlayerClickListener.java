package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

 /**
  * Opens ContentActivity for the player at the position captured when the row was bound.
  */
 public final class PlayerClickListener implements View.OnClickListener {
        public final SquadAdapter.SquadViewHolder holder;
        public final int position;

        public PlayerClickListener(SquadAdapter.SquadViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {

            // pendingScreen is set before the activity starts. The player's id goes in the "DATA"
            // extra.
            holder.owner.scaler.activeRequestCode = holder.owner.scaler.playerScreen;

            Intent intent = new Intent(holder.owner.context, ContentActivity.class);
            intent.putExtra("DATA", holder.owner.items.get(position).id);
            holder.owner.context.startActivity(intent);

        }
    }
