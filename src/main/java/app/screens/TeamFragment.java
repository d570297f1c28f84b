/*
 * Team screen: it shows the ads, sizes the toolbar and titles it with the team parcelled into the
 * intent under DATA. It starts no task, so tabs and pager are shown at once. TeamPagerAdapter
 * makes one MatchListFragment per entry of config.altTabTitles, passing that title as STATUS and
 * the team as DATA. TeamTabConfigurator labels the tabs, and TeamPageChangeListener handles page
 * selection.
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

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elmetec.team.cricket.fantasy.R;

import dream.team.match.live.model.Team;

import app.ads.AdFragment;
import app.binding.TabsBinding;
import app.match.ui.MatchListFragment;

public class TeamFragment extends AdFragment {

    public static final int DEFAULT_TAB = 0;
    public TabsBinding binding;
    public Team team;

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
        binding.toolbar.back.setOnClickListener(new RateOrBackClickListener(this,1));

        // team has to be present in the intent, because the title line below dereferences it.
        team = (Team) getActivity().getIntent().getParcelableExtra("DATA");

        binding.toolbar.title.setText(String.valueOf(team.title));

        binding.progressBar.setVisibility(View.GONE);
        binding.pager.setVisibility(View.VISIBLE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        // Swiping is off, so pages change only through the tabs or from code.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(new TeamPagerAdapter(getActivity()));
        // Scrollable mode lets the tab strip scroll when its titles don't fit the width.
        binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // attach() has to follow setAdapter, because TabLayoutMediator throws
        // IllegalStateException if the ViewPager2 has no adapter yet.
        new TabLayoutMediator(binding.tabLayout, binding.pager, new TeamTabConfigurator(this)).attach();
        binding.pager.registerOnPageChangeCallback(new TeamPageChangeListener(this));
    }


    public final class TeamPagerAdapter extends FragmentStateAdapter {

        public TeamPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public final Fragment createFragment(int position) {
            // The titles come from config.altTabTitles, the same array that sets getItemCount, so
            // position always indexes it.
            String[] status = config.altTabTitles;
            Bundle args = new Bundle();
            args.putString("STATUS", status[position]);
            // Every page gets the same team object; only the status string tells the pages apart.
            args.putParcelable("DATA", team);
            Fragment fragment;
            fragment = new MatchListFragment();
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return config.altTabTitles.length;
        }

    }
}
