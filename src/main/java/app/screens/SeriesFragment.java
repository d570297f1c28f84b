/*
 * Series screen: it shows the ads, sizes the toolbar, titles itself with the NAME extra and reads
 * the series ID, then hides tabs and pager while SeriesMatchesTask runs with a
 * TeamsResultCallback. SeriesPagerAdapter makes one SeriesPageFragment per entry of
 * config.tabTitles. Each page gets its title as STATUS and the series ID, which is read from the
 * field at the moment the page is created.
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

import app.ads.AdFragment;
import app.binding.TabsBinding;
import app.livescore.SeriesMatchesTask;
import app.match.ui.SeriesPageFragment;

/**
 * Series screen: shows the series name from the intent and starts SeriesMatchesTask for the series ID
 * passed as ID.
 */
public class SeriesFragment extends AdFragment {

    public final static int seriesFragmentTag = 0;

    // binding

    public TabsBinding binding;

    // vars

    public int seriesId;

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

        // toolbar

        int height = config.screenHeight * 85 / 1280;
        // -1 is LayoutParams.MATCH_PARENT, so the toolbar spans the full width at the scaled
        // height.
        LinearLayout.LayoutParams params_toolbar = new LinearLayout.LayoutParams(-1, height);
        binding.toolbar.toolbar.setLayoutParams(params_toolbar);

        int size = config.screenHeight * 50 / 1280;
        // The variable is reused for the back button's params; the toolbar keeps the object it was
        // already given.
        params_toolbar = new LinearLayout.LayoutParams(size, size);
        // One chained assignment gives both margins the same width-scaled value, for example 22 px
        // on a 1080-wide screen.
        params_toolbar.leftMargin = params_toolbar.rightMargin = config.screenWidth * 15 / 720;
        binding.toolbar.back.setLayoutParams(params_toolbar);

        config.scaleTextView(binding.toolbar.title, 30);

        binding.toolbar.back.setOnClickListener(new ListClickListener(this, 1));

        // Prefixing "" makes a missing NAME show as the text "null".
        binding.toolbar.title.setText("" + getActivity().getIntent().getExtras().getString("NAME"));

        // getInt yields 0 when ID is absent.
        seriesId = getActivity().getIntent().getExtras().getInt("ID");

        // tab

        binding.pager.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        // Pager and tabs stay hidden, with the progress bar shown, while SeriesMatchesTask runs.
        binding.progressBar.setVisibility(View.VISIBLE);

        new SeriesMatchesTask(seriesId, new TeamsResultCallback(this, 0));
    }

    public final class SeriesPagerAdapter extends FragmentStateAdapter {

        public SeriesPagerAdapter(FragmentActivity fa) {
            super(fa);
        }

        @Override
        public final Fragment createFragment(int index) {
            // index comes from the pager and stays below getItemCount, which is tabTitles.length,
            // so the lookup is in range.
            String status = config.tabTitles[index];
            Fragment fragment = new SeriesPageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("STATUS", status);
            // seriesId is read when the page is built, so a page created before onActivityCreated
            // would get 0.
            bundle.putInt("ID", seriesId);
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public final int getItemCount() {
            return config.tabTitles.length;
        }
    }
}
