package app.screens;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.ads.AdFragment;
import app.core.ResultCallback;
import app.match.ui.MatchStatusFragment;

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
        // The owner must be a CommentaryFragment whose tabNames has an entry for every tab position.
        tab.setText(((CommentaryFragment) owner).tabNames[position]);
    }

    @Override
    public final void onResult(ArrayList list) {
        // Here the owner must be a MatchStatusFragment instead, or the cast throws.
        MatchStatusFragment.showList((MatchStatusFragment) owner, list);
    }

}
