package listeners;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.match.ui.SeriesTabsFragment;

/**
 * Titles the men / women tabs of the Team page from the fragment's tabTitles.
 */
public final class TabTitleProvider implements TabLayoutMediator.TabConfigurationStrategy {
    public final SeriesTabsFragment fragment;

    public TabTitleProvider(SeriesTabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(fragment.tabTitles[position]);
    }
}
