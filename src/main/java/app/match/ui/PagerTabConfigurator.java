package app.match.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The tab-title strategy for the Ranking pager: each tab takes the fragment's tabTitles entry.
 */
public final class PagerTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final PagerFragment fragment;

    public PagerTabConfigurator(PagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(fragment.tabTitles[position]);
    }
}
