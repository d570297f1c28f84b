/*
 * Click handler that opens ContentActivity for one batsman. It passes the batsman id as an int
 * extra named "DATA", after pointing the fragment config's active request code at its player
 * screen.
 */
package app.match.ui;

import android.content.Intent;
import android.view.View;

import com.elmetec.team.cricket.fantasy.ContentActivity;

import app.data.match.Batsman;

public final class BatsmanClickListener implements View.OnClickListener {
    public final ScorecardFragment fragment;
    public final Batsman item;

    @Override
    public final void onClick(View view) {
        ScorecardFragment fragment = this.fragment;
        Batsman item = this.item;
        try {
            // Sets the player screen as the target before the new activity starts.
            fragment.config.activeRequestCode = fragment.config.playerScreen;
            Intent intent = new Intent(fragment.getActivity(), ContentActivity.class);
            // batsmanId must be a decimal int string. Anything else throws, the catch prints it,
            // and no screen opens, though the request code has already changed.
            intent.putExtra("DATA", Integer.parseInt(item.batsmanId));
            fragment.startActivity(intent);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public BatsmanClickListener(ScorecardFragment fragment, Batsman item) {
        this.fragment = fragment;
        this.item = item;
    }
}
