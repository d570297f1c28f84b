/*
 * Forwards a tap on a TeamAdapter row to the adapter's listener as onItemClick, with the position
 * captured when this listener was built.
 */
package adapter;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener
{
    public final TeamAdapter.TeamViewHolder holder;
    public final int position;

    public PositionClickListener(TeamAdapter.TeamViewHolder holder, int position)
    {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        TeamAdapter.TeamViewHolder holder = this.holder;
        int position =this.position;
        holder.adapter.listener.onItemClick(position);
    }
}
