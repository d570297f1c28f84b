package com.google.android.material.search;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.match.ui.PagerFragment;

/**
 * The app's tab-title strategy for the Ranking pager: each tab takes the fragment's tabTitles
 * entry.
 */
public final class a_2 implements TabLayoutMediator.TabConfigurationStrategy {
    public final PagerFragment fragment;

    public a_2(PagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(fragment.tabTitles[position]);
    }
}
