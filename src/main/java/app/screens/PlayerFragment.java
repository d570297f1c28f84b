/*
 * Player screen: it builds four tab titles, shows the ads, sizes the toolbar from the screen
 * dimensions and hides tabs and pager behind the progress bar. It then starts a PlayerStatsTask
 * for the player ID taken from the activity intent, with a PlayerListener as its callback.
 * tabNames is filled at the start of onActivityCreated, so it exists before the task starts.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.PagerTabsBinding;
import app.livescore.PlayerStatsTask;

public class PlayerFragment extends AdFragment {

    public static final int DEFAULT_TAB = 0;
    public PagerTabsBinding binding;
    public int playerId;
    public String[] tabNames;
    
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (PagerTabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_player, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Holds four titles in the order info, batting, bowling, about, so code that indexes
        // tabNames by position needs indices 0 to 3.
        tabNames = new String[]{getResourceString(R.string.info), getResourceString(R.string.batting), getResourceString(R.string.bowling), getResourceString(R.string.about)};

        showInterstitial();
        loadBanner(binding.adsView);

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
        binding.toolbar.back.setOnClickListener(new BackClickListener(this));

        binding.tabLayout.setVisibility(View.GONE);
        binding.pager.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);

        // Bundle.getInt returns 0 when DATA is absent; if the intent has no extras at all,
        // getExtras() returns null and this line throws a NullPointerException.
        playerId = getActivity().getIntent().getExtras().getInt("DATA");
        new PlayerStatsTask(playerId, new PlayerListener(this));
    }

}
