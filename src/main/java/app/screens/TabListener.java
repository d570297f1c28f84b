package app.screens;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.ads.AdFragment;
import app.core.ResultCallback;
import app.match.ui.ResultListFragment;

public final class TabListener
        implements
            TabLayoutMediator.TabConfigurationStrategy,
            ResultCallback
 {

    public final AdFragment owner;

    public TabListener(AdFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The owner must be a SeriesFragment2 whose tabTitles has an entry for every tab position.
        tab.a(((SeriesFragment2) owner).tabTitles[position]);
    }

    @Override
    public final void onResult(ArrayList list) {
        // Here the owner must be a ResultListFragment instead, or the cast throws.
        ResultListFragment.showResults((ResultListFragment) owner, list);
    }

}
