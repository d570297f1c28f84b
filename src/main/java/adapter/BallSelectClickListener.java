/*
 * Single-selection click handler for BallSelectAdapter rows. It clears the selected flag on every
 * entry, sets it on the clicked position, then calls notifyDataSetChanged so every row rebinds
 * with its new background. With four entries and a click at position 2, the flags become false,
 * false, true, false.
 */
package adapter;

import android.view.View;

public final class BallSelectClickListener implements View.OnClickListener {
    public final BallSelectAdapter.BallSelectViewHolder holder;
    public final int position;

    public BallSelectClickListener(BallSelectAdapter.BallSelectViewHolder ballSelectViewHolder, int position) {
        super();
        this.holder = ballSelectViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        BallSelectAdapter.BallSelectViewHolder holder = this.holder;
        int position = this.position;
        int i = 0;
        while (i < holder.adapter.balls.size()) {
            holder.adapter.balls.get(i).selected = false;
            ++i;
        }
        holder.adapter.balls.get(position).selected = true;
        holder.adapter.notifyDataSetChanged();
    }
}
