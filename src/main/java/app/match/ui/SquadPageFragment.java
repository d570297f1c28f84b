package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapter.PlayerListAdapter;
import app.ads.AdFragment;
import app.binding.ListBase;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Player;

import java.util.ArrayList;
import java.util.Random;

public class SquadPageFragment extends AdFragment {

    public ListBase binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (ListBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, parent, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        binding.progressBar.setVisibility(View.GONE);
        binding.swipeRefresh.setEnabled(false);

        ArrayList<Player> players = new ArrayList<>(getArguments().getParcelableArrayList("LIST"));

        // A missing "LIST" argument throws here. For lists longer than five, the Player(3) entry
        // goes at a random index from 2 to 5, so it always lands inside the list. It goes into a
        // copy, so a view made again from the same arguments gets one entry, not another.
        if (players.size() > 0) {

            // Add ads
            if (config.adsEnabled && players.size() > 5)
                players.add(new Random().nextInt(4) + 2, new Player(3));

            binding.swipeRefresh.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(new PlayerListAdapter(getActivity(), players));
        } else {
            // With no players, the list is hidden and a scaled message and banner ad are shown
            // instead.
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.noDataLinear.setVisibility(View.VISIBLE);

            config.scaleTextView(binding.noDataText, 25);
            binding.noDataText.setText(getResourceString(R.string.no_squad_found));

            // Show ad
            showBanner(binding.adFrame);
        }
    }
}
