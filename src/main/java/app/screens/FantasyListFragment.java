/*
 * Shows the prediction images for one player taken from the intent's NAME and DATA extras.
 * onActivityCreated starts the ads, sizes the toolbar to the screen, splits the Fantasy's
 * comma-separated predictionImg into one item per path containing its tags, adds a Fantasy(1)
 * entry when ads are enabled, and hands the list to FantasyImageAdapter. Taps reach
 * FantasyListCallbacks.onItemClick, which reads fantasyItems by position.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Fantasy;

import java.util.ArrayList;

import app.ads.AdFragment;
import app.binding.HomeBinding;
import adapter.FantasyImageAdapter;

public class FantasyListFragment extends AdFragment {

    public final static int fantasyListTag = 0;

    // binding

    public HomeBinding binding;

    // vars

    public String playerName;

    public Fantasy fantasy;

    public ArrayList<Fantasy> fantasyItems = new ArrayList<>();
    /**
     * Running count of matched paths, used as the number suffix of each item's tournamentName.
     */
    public int itemCount = 0;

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
        // Sizes scale from a 720x1280 design: on a 1920-pixel-high screen the toolbar is
        // 1920*85/1280 = 127 pixels, as integer division drops the .5.
        LinearLayout.LayoutParams params_toolbar = new LinearLayout.LayoutParams(-1, height);
        binding.toolbarInclude.toolbar.setLayoutParams(params_toolbar);

        int size = config.screenHeight * 50 / 1280;
        params_toolbar = new LinearLayout.LayoutParams(size, size);
        // The back icon is 50/1280 of the height, and its side margins are 15/720 of the width,
        // e.g. 22 pixels on a 1080-wide screen.
        params_toolbar.leftMargin = params_toolbar.rightMargin = config.screenWidth * 15 / 720;
        binding.toolbarInclude.back.setLayoutParams(params_toolbar);

        config.scaleTextView(binding.toolbarInclude.title, 30);

        binding.toolbarInclude.back.setOnClickListener(new FantasyBackListener(this));

        // items

        playerName = getActivity().getIntent().getExtras().getString("NAME");
        fantasy = (Fantasy) getActivity().getIntent().getExtras().getParcelable("DATA");

        binding.toolbarInclude.title.setText("" + playerName);

        binding.loadingBar.setVisibility(View.GONE);

        // Substring test: with predictionImg "a_x.png,b_y.png,c_x.png" and tags "x", the a and c
        // paths match and become items with title suffixes 1 and 2.
        if (fantasy.predictionImg.contains(",")) {
            String[] paths = fantasy.predictionImg.split(",");
            for (int i = 0; i < paths.length; i++) {
                if (paths[i].contains(fantasy.tags)) {
                    itemCount++;
                    Fantasy fantasy_ = new Fantasy();
                    fantasy_.predictionImg = paths[i];
                    fantasy_.matchId = fantasy.matchId;
                    fantasy_.tournamentName = fantasy.tournamentName + " " + itemCount;
                    fantasyItems.add(fantasy_);
                }
            }
        } else {
            // Without a comma the whole string is one path and yields at most one item.
            if (fantasy.predictionImg.contains(fantasy.tags)) {
                itemCount++;
                Fantasy fantasy_ = new Fantasy();
                fantasy_.matchId = fantasy.matchId;
                fantasy_.predictionImg = fantasy.predictionImg;
                fantasy_.tournamentName = fantasy.tournamentName + " " + itemCount;
                fantasyItems.add(fantasy_);
            }
        }

        // With two or more items the Fantasy(1) entry goes second, at index 1; with exactly one it
        // follows that item.
        if (fantasyItems.size() > 0) {
            if (fantasyItems.size() > 1) {
                if (config.adsEnabled) {
                    fantasyItems.add(1, new Fantasy(1));
                }
            } else {
                if (config.adsEnabled) {
                    fantasyItems.add(new Fantasy(1));
                }
            }
        } else {
            // When no path matches, a single fallback item titled with suffix 1 is shown, whose
            // image path is config.sessionToken.
            Fantasy fantasy_ = new Fantasy();
            fantasy_.matchId = fantasy.matchId;
            fantasy_.predictionImg = config.sessionToken;
            fantasy_.tournamentName = fantasy.tournamentName + " 1";
            fantasyItems.add(fantasy_);
            if (config.adsEnabled) {
                fantasyItems.add(new Fantasy(1));
            }
        }

        // The adapter and the callbacks share fantasyItems, so a tapped position indexes the same
        // list, entries added for ads included.
        FantasyImageAdapter adapter = new FantasyImageAdapter(getActivity(), fantasyItems, new FantasyListCallbacks(this));
        binding.listView.setAdapter(adapter);
    }
}
