/*
 * Click handler for one row of a FantasyAdapter list. It keeps the row's holder and the position
 * from bind time, and on a tap it hands that position to the listener held by the holder's
 * adapter.
 */
package adapter;

import android.view.View;

public final class AdapterImageClickListener implements View.OnClickListener {
    public final FantasyAdapter.FantasyHolder holder;
    public final int position;

    public AdapterImageClickListener(FantasyAdapter.FantasyHolder fantasyViewHolder, int position) {
        super();
        this.holder = fantasyViewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FantasyAdapter.FantasyHolder holder = this.holder;
        int position = this.position;
        holder.adapter.listener.onItemClick(position);
    }
}
