/*
 * Lists the players of the Squad passed as the intent's DATA extra, titled from its TITLE extra.
 * After starting ads and sizing the toolbar from the screen, it gives PlayerListAdapter a copy of
 * the players, with a Player(3) entry at a random early position when ads are enabled. When the
 * squad has no players, it shows an empty message and a banner instead.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Player;
import dream.team.match.live.model.Squad;

import app.ads.AdFragment;
import app.binding.HomeBinding;
import adapter.PlayerListAdapter;

import java.util.ArrayList;
import java.util.Random;

public class SquadFragment extends AdFragment {

    public final static int squadFragmentTag = 0;

    // binding

    public HomeBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (HomeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        showInterstitial();
        loadBanner(binding.adsView);

        // toolbar

        int height = config.screenHeight * 85 / 1280;
        // Toolbar sizes follow a 720x1280 design: 85/1280 of a 1920-pixel height gives a 127-pixel
        // bar, and 50/1280 gives a 75-pixel back icon.
        LinearLayout.LayoutParams params_toolbar = new LinearLayout.LayoutParams(-1, height);
        binding.toolbarInclude.toolbar.setLayoutParams(params_toolbar);

        int size = config.screenHeight * 50 / 1280;
        params_toolbar = new LinearLayout.LayoutParams(size, size);
        params_toolbar.leftMargin = params_toolbar.rightMargin = config.screenWidth * 15 / 720;
        binding.toolbarInclude.back.setLayoutParams(params_toolbar);

        config.scaleTextView(binding.toolbarInclude.title, 30);

        binding.toolbarInclude.back.setOnClickListener(new SquadBackListener(this));

        // squad

        // The squad comes with the intent, so nothing loads.
        binding.loadingBar.setVisibility(View.GONE);

        Squad squad = (Squad) getActivity().getIntent().getParcelableExtra("DATA");

        binding.toolbarInclude.title.setText("" + getActivity().getIntent().getExtras().getString("TITLE"));

        // A copy takes the placeholder, so a view made again from the same intent gets one.
        ArrayList<Player> players = new ArrayList<>(squad.players);
        if (squad.players.size() > 0) {

            // Only squads of six or more get the entry; nextInt(4)+1 yields 1 to 4, so it never
            // comes first, and with six players at index 3 it becomes the fourth of seven rows.
            if (config.adsEnabled && squad.players.size() > 5) {
                Random random = new Random();
                int index = random.nextInt(4) + 1;
                players.add(index, new Player(3));
            }

            PlayerListAdapter adapter = new PlayerListAdapter(getActivity(), players);
            binding.listView.setAdapter(adapter);

        } else {
            // An empty squad swaps the list for contentLinear, holding the no_squad_found text and
            // a banner in adFrame.
            binding.listView.setVisibility(View.GONE);
            binding.contentLinear.setVisibility(View.VISIBLE);

            config.scaleTextView(binding.emptyText, 25);
            binding.emptyText.setText(getResourceString(R.string.no_squad_found));
            showBanner(binding.adFrame);
        }
    }
}
