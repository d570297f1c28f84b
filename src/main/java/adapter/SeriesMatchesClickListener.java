/*
 * Opens ContentActivity for one series when its view-all text is tapped, reading the series
 * through the holder's owner adapter. It sets activeRequestCode first, then sends the series name
 * and id under the NAME and ID extras.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

 public final class SeriesMatchesClickListener implements View.OnClickListener {
        public final SeriesMatchesAdapter.SeriesViewHolder holder;
        public final int position;

        public SeriesMatchesClickListener(SeriesMatchesAdapter.SeriesViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public final void onClick(View view) {

            // The screen id is set to seriesScreen before the launch.
            holder.owner.scaler.activeRequestCode = holder.owner.scaler.seriesScreen;

            Intent intent = new Intent(holder.owner.context, ContentActivity.class);
            // position is the index captured at bind time, read from the adapter's current list.
            intent.putExtra("NAME", holder.owner.items.get(position).name);
            intent.putExtra("ID", holder.owner.items.get(position).id);
            holder.owner.context.startActivity(intent);

        }
    }
