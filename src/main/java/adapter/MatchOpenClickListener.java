/*
 * Opens the detail screen for a tapped match card. The match at the bound position is stored in
 * the adapter's AppSettings matchParser field, and activeRequestCode is set to matchScreen, both
 * before startActivity. The Intent for ContentActivity carries no extras, so these fields are the
 * only data this listener hands over.
 */
package adapter;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

public final class MatchOpenClickListener implements View.OnClickListener {
    public final MatchAdapter.MatchViewHolder holder;
    public final int position;

    public MatchOpenClickListener(MatchAdapter.MatchViewHolder matchViewHolder, int position) {
        super();
        this.holder = matchViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MatchAdapter.MatchViewHolder holder = this.holder;
        int position = this.position;
        holder.adapter.screen.matchParser = holder.adapter.matches.get(position);
        holder.adapter.screen.activeRequestCode = holder.adapter.screen.matchScreen;
        holder.adapter.context.startActivity(new Intent(holder.adapter.context, ContentActivity.class));
    }
}
