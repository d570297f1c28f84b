/*
 * Titles each score-screen tab from the fragment's tabTitles array, by tab position.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.screens.ScoreFragment;

/**
 * Titles the score screen's tabs from its tabTitles.
 */
public final class ScoreTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final ScoreFragment fragment;

    public ScoreTabConfigurator(ScoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // tabTitles is read on each call and needs an entry for every pager position, or indexing
        // throws.
        tab.setText(fragment.tabTitles[position]);
    }
}
