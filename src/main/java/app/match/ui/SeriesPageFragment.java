/*
 * Shows one page of a series, chosen by matching the STATUS argument against config.tabTitles in
 * order: the stored matches, the teams, the stat types or the standings. Every page uses the id
 * from the ID argument. The match page is built at once from config.matches. The other three pages
 * show the progress bar and start a task whose callback, MatchOrTeamsCallback, RefreshListener or
 * PointsTableCallback, fills the page later. Squads and teams are kept on the fragment so
 * openSquad, reached through SquadsLoadedCallback, can pick the squad for a team and open it in
 * ContentActivity.
 */
package app.match.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmetec.team.cricket.fantasy.ContentActivity;
import com.elmetec.team.cricket.fantasy.R;

import adapter.MatchAdapter;
import app.ads.AdFragment;
import app.binding.ListBase;
import app.data.match.MatchParser;
import app.dialog.LoaderDialog;
import app.livescore.StandingsTask;
import app.livescore.StatTypesTask;
import app.livescore.TeamsTask;
import app.screens.MatchOrTeamsCallback;
import app.screens.RefreshListener;
import app.squad.PointsTableCallback;

import dream.team.match.live.model.Squad;
import dream.team.match.live.model.Team;

import java.util.ArrayList;

public class SeriesPageFragment extends AdFragment{


    public ListBase binding;

    /**
     * The scroll target used when no live or scheduled match is found.
     */
    public static final int DEFAULT_POSITION = 0;


    public ArrayList<Squad> squads = new ArrayList<>();
    public ArrayList<Team> teams = new ArrayList<>();
    /**
     * SquadsLoadedCallback dismisses this when squads arrive, so it must be set before that
     * callback runs.
     */
    public LoaderDialog loader;
    /**
     * Read from the ID argument and passed to this page's task and to StatListAdapter.
     */
    public int matchId;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        binding = (ListBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_list, container, false);


        return binding.getRoot();
    }



    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        try
        {
            // Pull-to-refresh is turned off, and the swipeRefresh view is used only to show or
            // hide the list.
            binding.swipeRefresh.setEnabled(false);
            matchId = getArguments().getInt("ID");
            String status = getArguments().getString("STATUS");

            // If the arguments are missing or tabTitles is too short, this throws, the catch below
            // prints the error and the page stays empty. A STATUS that matches no title also
            // leaves the page empty.
            if(status.equals(config.tabTitles[0]))
            {
                loadMatches();

            }else if(status.equals(config.tabTitles[1]))
            {
                binding.progressBar.setVisibility(View.VISIBLE);
                new TeamsTask(matchId, new MatchOrTeamsCallback(this));

            }else if(status.equals(config.tabTitles[2]))
            {
                binding.progressBar.setVisibility(View.VISIBLE);
               new StatTypesTask(matchId, new RefreshListener(this));

            }else if(status.equals(config.tabTitles[3]))
            {
                binding.progressBar.setVisibility(View.VISIBLE);
                new StandingsTask(matchId, new PointsTableCallback(this));
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Copies config.matches and, when adsEnabled is set, inserts MatchParser(1) placeholder rows
     * for ads. It then shows the list scrolled near the first live or scheduled match. When there
     * are no matches, it shows the no-match text and a banner instead.
     */
    public final void loadMatches()
    {
        ArrayList<MatchParser> matches = new ArrayList<>();
        for (int x = 0; x< config.matches.size(); x++)
        {
            matches.add(config.matches.get(x));
        }

        binding.progressBar.setVisibility(View.GONE);
        if(matches.size() > 0)
        {
            // pos becomes the first match whose status is "Live" or "Scheduled". It stays 0 when
            // there is none.
            int pos  =DEFAULT_POSITION;
            try
            {
                for(int i = 0; i< matches.size(); i++)
                {

                    // Live and Scheduled are the STATUS values MatchTabsFragment uses. If a match
                    // has a null status, this throws before pos is set, so pos stays 0 and the
                    // list is still shown.
                    if(matches.get(i).status.equals("Live") || matches.get(i).status.equals("Scheduled"))
                    {
                        pos = i;
                        break;
                    }

                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            try{
                if (config.adsEnabled )
                {
                    // With two or fewer matches the placeholder goes at the end, and otherwise it
                    // goes at index 1, right after the first match.
                    if( matches.size() <= 2)
                        matches.add(new MatchParser(1));
                    else
                        matches.add(1,new MatchParser(1));


                    if(pos < matches.size())
                    {
                        // A second placeholder goes right after the target match. With 6 matches
                        // and the first live one at 4, the insert above moves that match to 5 and
                        // the list grows to 7. Since 7 > 6, the new placeholder goes at 6.
                        if(pos >= 3 && matches.size() > pos + 2)
                        {
                            matches.add(pos+2,new MatchParser(1));
                        }
                    }else if(pos >= 3)
                    {
                        try {
                            matches.add(matches.size() - 2, new MatchParser(1));
                        }catch (Exception e)
                        {
                            e.printStackTrace();
                        }

                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            binding.swipeRefresh.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(new MatchAdapter(getActivity(), matches,false));
            // pos + 1 allows for the placeholder inserted at index 1 when ads are on.
            if(pos > 1)
            {
                binding.recyclerView.scrollToPosition(config.adsEnabled ? pos + 1 : pos);
            }

        }
        else
        {
            // With no matches, the list is hidden and the scaled no-data text and a banner ad are
            // shown.
            binding.swipeRefresh.setVisibility(View.GONE);
            binding.noDataLinear.setVisibility(View.VISIBLE);

            config.scaleTextView(binding.noDataText,25);
            binding.noDataText.setText(getResourceString(R.string.no_match_found));
            showBanner(binding.adFrame);
        }
    }



    /**
     * Looks for a squad whose teamId equals team.teamId as a string. activeRequestCode is set to
     * squadRequestCode before every launch.
     */
    public final void openSquad(Team team)
    {
        boolean exist = false;
        for (int x = 0; x < squads.size(); x++)
        {
            // teamId is compared as text, so a Team id of 7 matches a squad teamId of "7". The
            // loop stops at the first match.
            if(squads.get(x).teamId.equals(String.valueOf(team.teamId)))
            {

                exist  =true;
                config.activeRequestCode = config.squadRequestCode;
                Intent i = new Intent(getActivity(), ContentActivity.class);
                i.putExtra("DATA",squads.get(x));
                i.putExtra("TITLE",team.title);
                startActivity(i);
                break;
            }
        }
        // With no matching squad, a new Squad carrying only team.title is sent, so the screen still
        // opens.
        if(!exist)
        {
            Squad player = new Squad();
            player.title = team.title;
            config.activeRequestCode = config.squadRequestCode;
            Intent i = new Intent(getActivity(), ContentActivity.class);
            i.putExtra("DATA",player);
            i.putExtra("TITLE",team.title);
            startActivity(i);
        }
    }

}
