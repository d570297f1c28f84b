/*
 * Handles a tap on a series card. It sets activeRequestCode in the adapter's AppSettings to
 * seriesScreen, then starts ContentActivity with the series' name as "NAME" and its id as "ID".
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

public final class SeriesClickListener implements View.OnClickListener {
    public final SeriesAdapter.SeriesHolder holder;
    public final int position;

    public SeriesClickListener(SeriesAdapter.SeriesHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SeriesAdapter.SeriesHolder holder = this.holder;
        int position = this.position;
        // Set before startActivity, so the value is already in place when ContentActivity is
        // launched.
        holder.adapter.screen.activeRequestCode = holder.adapter.screen.seriesScreen;
        Intent intent = new Intent(holder.adapter.context, ContentActivity.class);
        intent.putExtra("NAME", holder.adapter.items.get(position).name);
        intent.putExtra("ID", holder.adapter.items.get(position).id);
        holder.adapter.context.startActivity(intent);
    }
}
