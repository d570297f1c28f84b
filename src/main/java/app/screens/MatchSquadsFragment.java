/*
 * Squads screen: after showing the ads and sizing the toolbar from the screen dimensions, it
 * titles itself with both team names, hides tabs and pager behind the progress bar and starts a
 * SquadLoader for the current series with a SquadListCallback. SquadPagerAdapter is an inner
 * class, so it reads teamNames and squads from this fragment each time the pager asks, and it
 * turns each squad's players into a SquadPageFragment. squads starts empty, so both fields have to
 * be filled before the adapter is attached.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Player;

import java.util.ArrayList;

import app.ads.AdFragment;
import app.binding.TabsBinding;
import app.callbacks.SquadListCallback;
import app.data.match.SquadParser;
import app.livescore.SquadLoader;
import app.match.ui.SquadPageFragment;

public class MatchSquadsFragment extends AdFragment {

    public static final int DEFAULT_TAB = 0;
    public TabsBinding binding;
    public String[] teamNames;
    public ArrayList<SquadParser> squads = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (TabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_series, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showInterstitial();
        loadBanner(binding.adsView);

        // Uses the same 1280x720 reference scaling as the other screens; for example, a 2560-high
        // screen gets a 2560*85/1280 = 170 px toolbar.
        int height = config.screenHeight * 85 / 1280;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        binding.toolbar.toolbar.setLayoutParams(params);

        int size = config.screenHeight * 50 / 1280;
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(size, size);
        int m = config.screenWidth * 15 / 720;
        params1.leftMargin = m;
        params1.rightMargin = m;
        binding.toolbar.back.setLayoutParams(params1);

        config.scaleTextView(binding.toolbar.title, 30);
        binding.toolbar.back.setOnClickListener(new MyTeamOrBackClickListener(this, 2));

        binding.toolbar.title.setText(config.matchParser.localTeam.name + " vs " + config.matchParser.visitorTeam.name);

        binding.tabLayout.setVisibility(View.GONE);
        binding.pager.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // The loader result goes through SquadListCallback; this method ends with only the
        // progress bar visible.
        new SquadLoader(config.matchParser.seriesId, new SquadListCallback(this));
    }


    /**
     * One page per team; teamNames and squads must line up by index.
     */
    public final class SquadPagerAdapter extends FragmentStateAdapter {

        /**
         * FragmentStateAdapter ties its pages to the activity passed here, not to this fragment's
         * child fragment manager.
         */
        public SquadPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public final Fragment createFragment(int position) {
            // squads needs at least getItemCount() entries, or get throws for the later pages.
            ArrayList<Player> players = squads.get(position).players;

            Fragment fragment = new SquadPageFragment();
            Bundle args = new Bundle();
            // Each page receives its own team's player list under the key "LIST"; page 0 gets
            // squads.get(0).players.
            args.putParcelableArrayList("LIST", players);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            // teamNames must be set before the pager asks for a count, or this throws.
            return teamNames.length;
        }
    }
}
