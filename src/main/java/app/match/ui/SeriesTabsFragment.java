/*
 * Shows two fixed tabs, men and women, each one a TeamListFragment. onActivityCreated sets the
 * titles, shows the pager at once without any network load, attaches the adapter, links the tabs
 * through TabLayoutMediator and registers SeriesPageListener for page changes.
 */
package app.match.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ads.AdFragment;
import app.binding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elmetec.team.cricket.fantasy.R;

import listeners.TabTitleProvider;

public class SeriesTabsFragment extends AdFragment {

    public static final int DEFAULT_MODE = 0;

    public TabPagerBinding binding;
    public String[] tabTitles;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (TabPagerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_pager, parent, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // tabTitles must be set before setAdapter, because getItemCount reads its length.
        tabTitles = new String[]{getResourceString(R.string.men), getResourceString(R.string.women)};
        // Fixed mode spreads the two tabs across the full width.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // Setup viewpager adapter
        binding.progressBar.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.pager.setVisibility(View.VISIBLE);

        binding.pager.setAdapter(new TabStateAdapter(getActivity()));
        // attach() is called after the adapter is set, since the mediator builds its tabs from the
        // pager's adapter.
        new TabLayoutMediator(binding.tabLayout, binding.pager, new TabTitleProvider(this)).attach();
        binding.pager.registerOnPageChangeCallback(new SeriesPageListener(this));
    }

    public final class TabStateAdapter extends FragmentStateAdapter {

        public TabStateAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public final Fragment createFragment(int position) {
            Fragment fragment = new TeamListFragment();

            Bundle bundle = new Bundle();
            // TYPE is the tab position: 0 for the first title (men) and 1 for the second (women),
            // which matches the 0 and 1 types that TeamListFragment reads.
            bundle.putInt("TYPE", position);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public final int getItemCount() {
            return tabTitles.length;
        }
    }
}
