package com.google.android.material.search;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.screens.TeamFragment;

/**
 * The app's tab-title strategy for a team's pages: each tab takes its status from
 * config.altTabTitles, as the pages do.
 */
public final class m_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final TeamFragment fragment;

    public m_2(TeamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(fragment.config.altTabTitles[position]);
    }
}
