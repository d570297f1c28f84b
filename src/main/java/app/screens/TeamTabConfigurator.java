package app.screens;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * The tab-title strategy for a team's pages: each tab takes its status from
 * config.altTabTitles, as the pages do.
 */
public final class TeamTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final TeamFragment fragment;

    public TeamTabConfigurator(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(fragment.config.altTabTitles[position]);
    }
}
