/*
 * Shows a player's list from a CommentaryTask request. It keeps the first word of the NAME
 * argument and sends the current match's series id and the player id to the task, with an
 * ActionCallback for the result.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdFragment;
import app.binding.ListBase;
import app.livescore.CommentaryTask;
import app.tasks.ActionCallback;

import com.elmetec.team.cricket.fantasy.R;

public class PlayerListFragment extends AdFragment {

    public static final int DEFAULT_MODE = 0;

    public ListBase binding;
    public String playerName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (ListBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, parent, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.swipeRefresh.setEnabled(false);

        // Only the text before the first space is kept, so "First Last" becomes "First"; a missing
        // NAME throws.
        playerName = getArguments().getString("NAME").split(" ")[0];
        // An absent ID falls back to 1.
        int playerId = getArguments().getInt("ID", 1);

        binding.progressBar.setVisibility(View.VISIBLE);

        // config.matchParser must already be set, because its seriesId goes into the request.
        CommentaryTask commentaryTask = new CommentaryTask(config.matchParser.seriesId, playerId, new ActionCallback(this, 4));
    }
}
