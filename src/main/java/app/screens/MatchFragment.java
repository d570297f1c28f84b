/*
 * Match screen built on AdFragment: it inflates the match layout, sizes the toolbar from the
 * screen dimensions, shows an interstitial and a banner, titles itself with both team names and
 * starts a MatchLoader for the current series. While that runs, the refresh container and tabs are
 * hidden behind the progress bar, and pull-to-refresh goes through RefreshListener. setupViewPager
 * builds the three tab pages and relies on onCreateView having set binding first. Selecting any
 * page calls maybeShowInterstitial.
 */
package app.screens;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.elmetec.team.cricket.fantasy.R;

import app.ads.AdFragment;
import app.ads.TabPagerAdapter;
import app.binding.SwipeTabsBinding;
import app.match.ui.InfoFragment;
import app.match.ui.ScoreFragment;
import app.match.ui.ScorecardFragment;
import app.livescore.MatchLoader;

public class MatchFragment extends AdFragment {

    public static final int DEFAULT_TAB = 0;
    public SwipeTabsBinding binding;
    public boolean refreshing = false;
    public boolean pendingRefresh = false;
    public ScorecardFragment infoFragment;
    public ScoreFragment scorecardFragment;
    public InfoFragment liveFragment;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (SwipeTabsBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_match, container, false);
        return binding.getRoot();
    }

    public final void setupViewPager() {
        infoFragment = new ScorecardFragment();
        scorecardFragment = new ScoreFragment();
        liveFragment = new InfoFragment();

        // Tab order follows add order: liveFragment under the info title, infoFragment under live,
        // scorecardFragment under scorecard.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.addFragment(liveFragment, getResourceString(R.string.info));
        adapter.addFragment(infoFragment, getResourceString(R.string.live));
        adapter.addFragment(scorecardFragment, getResourceString(R.string.scorecard));

        binding.pager.setAdapter(adapter);
        binding.tabLayout.setupWithViewPager(binding.pager);
        // The offscreen limit equals the page count, so once created, all three pages stay alive.
        binding.pager.setOffscreenPageLimit(adapter.getCount());
        // Opens on index 1, the page titled live, not on DEFAULT_TAB.
        binding.pager.setCurrentItem(1);

        config.applyTabFont(binding.tabLayout);
        binding.pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public final void onPageSelected(int position) {
                maybeShowInterstitial();
            }

            @Override
            public final void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        showInterstitial();
        loadBanner(binding.adsView);

        // Sizes scale from a 1280-high, 720-wide reference with integer division: on a 1920x1080
        // screen the toolbar is 1920*85/1280 = 127 px, the back button 75 px and each margin
        // 1080*15/720 = 22 px.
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
        binding.toolbar.back.setOnClickListener(new BackOrFullCommentaryClickListener(this, 1));

        binding.toolbar.title.setText(config.matchParser.localTeam.name + " vs " + config.matchParser.visitorTeam.name);
        refreshing = false;
        fetchMatch();

        binding.swipeRefresh.setVisibility(View.GONE);
        binding.tabLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Each call creates a new MatchLoader with a fresh MatchOrTeamsCallback; nothing here cancels
     * an earlier load.
     */
    public final void fetchMatch() {
        new MatchLoader(config.matchParser.seriesId, new MatchOrTeamsCallback(this));
    }
    
}
