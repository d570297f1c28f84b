/*
 * Shows the fantasy team rows for one match, identified by the NAME, PATH and ID extras of the
 * launching intent. Rows are built locally in a fixed order and handed to FantasyTeamAdapter with
 * a CallbackAdapter of kind 3. The back button uses ActionClickListener kind 0, which calls
 * finishWithAd here. When PATH contains "premium" and BaseApp reports the match enabled, a
 * RewardedAdManager is created with PremiumCallbackAdapter as its host.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elmetec.team.cricket.fantasy.BaseApp;
import com.elmetec.team.cricket.fantasy.R;

import ads.RewardedAdManager;
import adapter.FantasyTeamAdapter;
import app.ads.AdFragment;
import app.binding.HomeBinding;
import app.tasks.CallbackAdapter;

import dream.team.match.live.model.Fantasy;

import java.util.ArrayList;

public class FantasyTeamsFragment extends AdFragment {

    public static final int defaultTab = 0;
    public HomeBinding binding;
    public FantasyTeamAdapter adapter;
    public String name, path;
    /**
     * Backing list for the adapter. onActivityCreated appends to it without clearing, so a second
     * run adds the rows again.
     */
    public ArrayList<Fantasy> teams = new ArrayList<>();
    /**
     * Read with getInt, so an absent ID extra gives 0.
     */
    public int id;

    public RewardedAdManager premiumHelper;
    /**
     * Set only when both premium conditions hold. premiumHelper stays null whenever this is false.
     */
    public boolean premiumEnabled = false;

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        binding = (HomeBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_list, container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        showInterstitial();

        loadBanner(binding.adsView);

        // toolbar start

        int toolbarHeight = config.screenHeight*85/1280;

        LinearLayout.LayoutParams toolbarLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                toolbarHeight
        );

        binding.toolbarInclude.toolbar.setLayoutParams(toolbarLayoutParams);

        // set back button layout
        int backButtonSize = config.screenHeight*50/1280;

        LinearLayout.LayoutParams backButtonLayoutParams = new LinearLayout.LayoutParams(
                backButtonSize,
                backButtonSize
        );
        backButtonLayoutParams.rightMargin = backButtonLayoutParams.leftMargin = config.screenWidth*15/720;

        binding.toolbarInclude.back.setLayoutParams(backButtonLayoutParams);

        // scale toolbar title text
        config.scaleTextView(binding.toolbarInclude.title, 30);

        binding.toolbarInclude.back.setOnClickListener(new ActionClickListener(this, 0));

        // toolbar

        name = getActivity().getIntent().getExtras().getString("NAME");
        path = getActivity().getIntent().getExtras().getString("PATH");
        id = getActivity().getIntent().getExtras().getInt("ID");

        binding.toolbarInclude.title.setText("" + name);

        binding.loadingBar.setVisibility(View.GONE);

        // The premium row always sits at index 0, ahead of the optional ad row.
        teams.add(new Fantasy(id, path, "Premium Team", R.drawable.oremium_unlock, "premium"));

        // With adsEnabled, the mega row moves from index 1 to index 2.
        if (config.adsEnabled)
            teams.add(new Fantasy(1));

        teams.add(new Fantasy(id, path, "Mega League Team", R.drawable.mega, "mega"));
        teams.add(new Fantasy(id, path, "H2H Team", R.drawable.h2h, "h2h"));
        teams.add(new Fantasy(id, path, "Small League Team", R.drawable.small, "small"));

        // A missing PATH extra leaves path null, and contains then throws NullPointerException.
        if(path.contains("premium") && BaseApp.isMatchEnabled(id)){

            premiumEnabled = true;
        }

        adapter = new FantasyTeamAdapter(getActivity(), teams, new CallbackAdapter(this, 3));

        binding.listView.setAdapter(adapter);

        if(premiumEnabled){

            // Created after the list adapter is set, and only on the premium path.
            premiumHelper = new RewardedAdManager(getActivity(), new PremiumCallbackAdapter(this));
        }
    }
}
