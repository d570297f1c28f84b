/*
 * Forwards a tap on an image card to the FantasyClickListener of the FantasyImageAdapter that made
 * the holder. It passes the position captured when the row was bound.
 */
package adapter;

import android.view.View;

public final class FantasyImageClickListener implements View.OnClickListener {
    public final FantasyImageAdapter.FantasyImageViewHolder holder;
    public final int position;

    public FantasyImageClickListener(FantasyImageAdapter.FantasyImageViewHolder fantasyImageViewHolder, int position) {
        super();
        this.holder = fantasyImageViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FantasyImageAdapter.FantasyImageViewHolder holder = this.holder;
        int position = this.position;
        holder.adapter.listener.onItemClick(position);
    }
}
