/*
 * Sets each tab's text to the matching entry of the series pager fragment's config.tabTitles, by
 * tab position.
 */
package app.match.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

public final class TabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final SeriesPagerFragment fragment;

    public TabConfigurator(SeriesPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // position must be a valid index into config.tabTitles.
        tab.setText(fragment.config.tabTitles[position]);
    }
}
