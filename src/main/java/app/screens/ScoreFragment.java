/*
 * Builds the main score screen: four fixed pages in a ViewPager2 with swiping turned off, so only
 * the tabs change pages. It fills its own tabTitles, writes two more title arrays onto config, and
 * shows an interstitial when config.linkUrl is empty. It sizes the toolbar against 1280x720 and
 * wires the icon to ScoreHeaderClickListener and back to ScoreBackClickListener.
 * ScoreTabConfigurator labels the tabs, and ScoreTabPageListener updates the title and may show an
 * interstitial on each page change.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.binding.Pager2TabsBinding;
import app.match.ui.MatchTabsFragment;
import app.match.ui.PagerFragment;
import app.match.ui.SeriesPagerFragment;
import app.match.ui.SeriesTabsFragment;

import app.tabs.ScoreTabConfigurator;

public class ScoreFragment extends AdFragment {

    public static final int defaultTab = 0;
    public String []tabTitles;
    public Pager2TabsBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {

        binding = (Pager2TabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_score, container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // These four titles set the page count and must follow createFragment's order: score is
        // MatchTabsFragment, league name is SeriesPagerFragment, team is SeriesTabsFragment and
        // ranking is PagerFragment.
        tabTitles = new String[]{
                getResourceString(R.string.score),
                config.leagueName,
                getResourceString(R.string.team),
                getResourceString(R.string.ranking),
        };

        // Written onto the shared config and replaced each time this runs. Nothing in this class
        // reads config.tabTitles or config.altTabTitles.
        config.tabTitles = new String[]{
                getResourceString(R.string.matches),
                getResourceString(R.string.team),
                getResourceString(R.string.stats),
                getResourceString(R.string.points_table)
        };

        config.altTabTitles = new String[]{
                getResourceString(R.string.upcoming),
                getResourceString(R.string.recent),
                getResourceString(R.string.domestic),
                getResourceString(R.string.player)
        };

        try {

            // Same null handling as the list screen: a null linkUrl is reset to "" and no
            // interstitial is shown.
            if (config.linkUrl.equals(""))  showInterstitial();

        } catch (Exception e) {
            config.linkUrl = "";
            e.printStackTrace();
        }
        loadBanner(binding.adFrame);

        // toolbar start

        int toolbarHeight = config.screenHeight*85/1280;

        LinearLayout.LayoutParams toolbarLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                toolbarHeight
        );

        binding.toolbar.toolbar.setLayoutParams(toolbarLayoutParams);

        // set back button layout
        int backButtonSize = config.screenHeight*50/1280;

        LinearLayout.LayoutParams backButtonLayoutParams = new LinearLayout.LayoutParams(
                backButtonSize,
                backButtonSize
        );
        backButtonLayoutParams.rightMargin = backButtonLayoutParams.leftMargin = config.screenWidth*15/720;

        binding.toolbar.back.setLayoutParams(backButtonLayoutParams);

        // scale toolbar title text
        config.scaleTextView(binding.toolbar.title, 30);

        binding.toolbar.icon.setVisibility(View.VISIBLE);

        binding.toolbar.icon.setImageResource(R.drawable.ic_fantasyy);

        // This icon is larger than the back button: 70 px per 1280 px of height, so 105 on a
        // 1920-tall screen against 75 for back.
        int nextButtonSize = config.screenHeight*70/1280;

        LinearLayout.LayoutParams nextButtonLayoutParams = new LinearLayout.LayoutParams(
                nextButtonSize,
                nextButtonSize
        );

        nextButtonLayoutParams.leftMargin = nextButtonLayoutParams.rightMargin = config.screenWidth*15/720;
        binding.toolbar.icon.setLayoutParams(nextButtonLayoutParams);

        binding.toolbar.icon.setOnClickListener(new ScoreHeaderClickListener(this));

        LinearLayout.LayoutParams tabLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // The tab strip's bottom margin is 5 px per 1280 px of height.
        tabLayoutParams.bottomMargin = config.screenHeight*5/1280;

        binding.tabLayout.setLayoutParams(tabLayoutParams);

        // toolbar

        binding.toolbar.back.setOnClickListener(new ScoreBackClickListener(this));

        // Starts as the raw first title. ScoreTabPageListener later replaces it with the
        // uppercased title of the selected page.
        binding.toolbar.title.setText(tabTitles[0]);

        // setting tab

        binding.pager.setUserInputEnabled(false);

        ScorePagerAdapter adapter = new ScorePagerAdapter(getActivity());

        binding.pager.setAdapter(adapter);

        // Fixed mode makes the four tabs share the width equally.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        TabLayoutMediator mediator = new TabLayoutMediator(binding.tabLayout, binding.pager,
                new ScoreTabConfigurator(this));

        mediator.attach();

        binding.pager.registerOnPageChangeCallback(new ScoreTabPageListener(this));
    }

    public final class ScorePagerAdapter extends FragmentStateAdapter {

        public ScorePagerAdapter(FragmentActivity fragment) {

            super(fragment);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {

            // Any position above 3 falls back to SeriesPagerFragment, the same page used at
            // position 1.
            if(position == 0){

                return new MatchTabsFragment();
            }
            if(position == 1){

                return new SeriesPagerFragment();
            }
            if(position == 2){

                return new SeriesTabsFragment();
            }
            if(position == 3){

                return new PagerFragment();
            }

            return new SeriesPagerFragment();
        }

        @Override
        public int getItemCount() {
            // The count follows tabTitles. A title added without a matching branch would get the
            // fallback page.
            return tabTitles.length;
        }
    }
}
