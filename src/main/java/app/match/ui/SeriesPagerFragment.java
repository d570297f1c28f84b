/*
 * Shows a series' matches as tabbed pages. onActivityCreated hides the pager and tabs behind the
 * progress bar and requests the matches of config.seriesId through a SeriesCallback. The nested
 * adapter builds one SeriesPageFragment per title in config.tabTitles, each one given its title
 * and the series id. TabConfigurator and PagerPageListener both work against this fragment.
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

import com.elmetec.team.cricket.fantasy.R;

import callbacks.SeriesCallback;
import app.livescore.SeriesMatchesTask;

public class SeriesPagerFragment extends AdFragment {

    public static final int DEFAULT_MODE = 0;

    public TabPagerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        binding = (TabPagerBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_pager, parent, false);
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The pager and tab strip stay hidden until something makes them visible again; only the
        // progress bar shows.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.pager.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);

        SeriesMatchesTask seriesTask = new SeriesMatchesTask(config.seriesId, new SeriesCallback(this, 2));
    }

    /**
     * Creates one SeriesPageFragment per entry in config.tabTitles. The titles are read when pages
     * are built, so they must be set before the adapter is attached.
     */
    public final class SeriesStateAdapter extends FragmentStateAdapter {

        public SeriesStateAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public final Fragment createFragment(int position) {
            Fragment fragment = new SeriesPageFragment();

            // position is in range when getItemCount uses the same array.
            String status = config.tabTitles[position];

            // Each page gets its tab title as STATUS and the shared series id as ID.
            Bundle bundle = new Bundle();
            bundle.putString("STATUS", status);
            bundle.putInt("ID", config.seriesId);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public final int getItemCount() {
            return config.tabTitles.length;
        }
    }

}
