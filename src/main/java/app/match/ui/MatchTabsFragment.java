/*
 * Shows three match lists, live, upcoming and recent, as pages under fixed tabs with swiping
 * turned off. Each page is a MatchStatusFragment whose STATUS argument is Live, Scheduled or
 * Completed. The adapter keeps the Live page in liveFragment, so each later onResume can start a
 * MatchListTask for live matches that reports to that page. tabTitles must be filled in
 * onActivityCreated before the adapter is set, because getItemCount returns its length. A pending
 * linkUrl starting with "C" schedules a DelayedTask shortly after setup.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.TabPagerBinding;
import app.livescore.MatchListTask;
import app.screens.DelayedTask;
import app.screens.TabListener;

/**
 * Hosts the live, upcoming and recent match tabs.
 */
public class MatchTabsFragment extends AdFragment {

    /**
     * Set when the pager creates the first page, and null until then, which onResume checks.
     */
    public MatchStatusFragment liveFragment;
    public String[] tabTitles;
    public TabPagerBinding binding;


    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = (TabPagerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_pager, container, false);
        return binding.getRoot();
    }



    /**
     * Creates a MatchListTask for "Live" that reports through a TabListener to the Live page, but
     * only once that page exists. Any exception is printed and ignored.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try
        {
            if(liveFragment != null)
                new MatchListTask("Live",new TabListener(liveFragment));
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The order here must match the positions in createFragment: live first, then upcoming,
        // then recent.
        tabTitles = new String[]{getResourceString(R.string.live), getResourceString(R.string.upcoming),getResourceString(R.string.recent)};

        // Swiping is turned off, so pages change only when a tab is selected.
        binding.pager.setUserInputEnabled(false);
        binding.pager.setAdapter(new TabsPagerAdapter(getActivity()));
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        new TabLayoutMediator(binding.tabLayout, binding.pager,
                (tab, position) -> tab.setText(tabTitles[position])).attach();

        binding.pager.registerOnPageChangeCallback(new TabPageChangeListener(this));

        try
        {
            // The delay of 100 passed to postDelayed is in milliseconds. linkUrl is cleared only
            // when this step throws.
            if (!config.linkUrl.equals("") && config.linkUrl.startsWith("C")) {
                binding.pager.postDelayed(new DelayedTask(this,1), 100);
            }
        }catch (Exception e)
        {
            config.linkUrl = "";
            e.printStackTrace();
        }


    }

    public final class TabsPagerAdapter extends FragmentStateAdapter {

        public TabsPagerAdapter(FragmentActivity activity) {
            super(activity);
        }
        @Override
        public final Fragment createFragment(int position) {

            // Position 0 is also stored in liveFragment. Any position past 2 gets a Completed
            // page, but with three titles only positions 0 to 2 occur.
            if(position==0)
            {
                liveFragment = createMatchFragment(MatchTabsFragment.this, "Live");
                return liveFragment;
            }
            else if(position ==1)
            {
                return  createMatchFragment(MatchTabsFragment.this, "Scheduled");
            }
            else if(position ==2)
            {
                return  createMatchFragment(MatchTabsFragment.this, "Completed");
            }
            return createMatchFragment(MatchTabsFragment.this, "Completed");
        }
        @Override
        public final int getItemCount() {
            return tabTitles.length;
        }
    }

    /**
     * Builds a MatchStatusFragment whose arguments carry the status under STATUS, and the page
     * reads which list to show from that value.
     */
    public static MatchStatusFragment createMatchFragment(MatchTabsFragment fragment, String status)
    {
        MatchStatusFragment matchFragment = new MatchStatusFragment();
        Bundle bundle = new Bundle();
        bundle.putString("STATUS",status);
        matchFragment.setArguments(bundle);

        return matchFragment;

    }




}
