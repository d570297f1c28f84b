/*
 * Applies a loaded list to the host chosen by kind. For a SeriesFragment it stores the list in
 * config.matches. It then swaps the progress bar for the pager and tabs, attaches a new
 * SeriesPagerAdapter with an ActionCallback of kind 3 as tab configurator, and registers
 * SeriesPageChangeListener. For a MatchListFragment it hides the progress bar and posts a
 * TeamSeriesRunnable carrying the list.
 */
package app.screens;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;

import app.ads.AdFragment;
import app.core.ResultCallback;
import app.display.TeamSeriesRunnable;
import app.match.ui.MatchListFragment;
import app.tasks.ActionCallback;

/**
 * kind 0 fills the SeriesFragment tabs from the result. Any other kind passes the result to
 * MatchListFragment.
 */
public final class TeamsResultCallback implements ResultCallback {
    public final int kind;
    public final AdFragment host;
    public TeamsResultCallback(AdFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onResult(ArrayList temp) {
        switch (kind) {
            case 0: {
                SeriesFragment screen = (SeriesFragment) host;

                // The result is dropped when getActivity() is null or finishing.
                if(screen.getActivity() == null || screen.getActivity().isFinishing()) return;

                // The list is stored on config before the adapter below is created.
                screen.config.matches = temp;

                screen.binding.progressBar.setVisibility(View.GONE);

                screen.binding.pager.setVisibility(View.VISIBLE);

                screen.binding.tabLayout.setVisibility(View.VISIBLE);

                SeriesFragment.SeriesPagerAdapter adapter =

                        screen.new SeriesPagerAdapter(screen.getActivity());

                screen.binding.pager.setAdapter(adapter);

                // Tabs here always scroll, whatever their count, unlike the commentary screen,
                // which scrolls only past two.
                screen.binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                TabLayoutMediator mediator = new TabLayoutMediator(screen.binding.tabLayout, screen.binding.pager,
                        new ActionCallback(screen,
                                3));

                mediator.attach();

                screen.binding.pager.registerOnPageChangeCallback(new SeriesPageChangeListener(screen));


                return;
            }
            default: {
                MatchListFragment screen = (MatchListFragment) host;

                // The same guard as kind 0, so a result that arrives after the screen closes is
                // dropped.
                if(screen.getActivity() == null || screen.getActivity().isFinishing()) return;

                screen.binding.progressBar.setVisibility(View.GONE);

                // Posting on mainFrame runs the runnable on the UI thread 100 ms later, after the
                // progress bar is already hidden.
                screen.binding.mainFrame.postDelayed(new TeamSeriesRunnable(screen, temp), 100L);

                return;
            }
        }
    }
}
