/*
 * Loads a player's profile and career stats on a background thread, then builds the player
 * screen's tabs. doInBackground adds up to three entries in a fixed order: an Info profile, a
 * TeamScorecard of batting rows and a MatchScorecard of bowling rows. Each is added only when the
 * response has that section. onPostExecute reads the list through fragment.config and either fills
 * the ViewPager with one PlayerInfoFragment per tab name or shows the no-data view. The listener
 * must be a PlayerListener whose owner is a PlayerFragment, because onPostExecute casts it.
 */
package app.livescore;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.ads.TabPagerAdapter;
import app.binding.PagerTabsBinding;
import app.core.AppSettings;
import app.data.match.MatchScorecard;
import app.data.match.ScoreRow;
import app.data.match.TeamScorecard;
import app.match.ui.PlayerInfoFragment;
import app.screens.PageChangeListener;
import app.screens.PlayerFragment;
import app.screens.PlayerListener;

import base.BaseModel;

import dream.team.match.live.model.Info;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

/**
 * Fills its own playerDetails list with the player's profile and career stats. onPostExecute
 * puts it in the shared settings.playerDetails, then builds the player tabs from that list.
 */
public final class PlayerStatsTask extends AsyncTask<String, String, String> {
    /**
     * onPostExecute checks this only for null and then casts it to PlayerListener to reach the
     * owning fragment.
     */
    public StatsCallback listener;
    public int playerId;
    public AppSettings settings;
    /**
     * Every stat shows this "-" when its key is absent from the response.
     */
    public String emptyValue = "-";
    public ArrayList<BaseModel> playerDetails = new ArrayList<>();

    /**
     * StatsCallback declares no methods, so callers pass an implementation that onPostExecute can
     * cast.
     */
    public interface StatsCallback {
    }

    public PlayerStatsTask(int id, StatsCallback listener) {
        this.settings = AppSettings.getInstance();
        this.playerId = id;
        this.listener = listener;
        executeOnExecutor(THREAD_POOL_EXECUTOR, new String[0]);
    }

    /**
     * Maps one format's batting object onto a ScoreRow, reusing the row fields under other
     * meanings. name holds matches, dismissal innings, runs notout, balls runs, fours balls, sixes
     * highest, strikeRate run100, minutes run50, wickets run4, overs run6, maidens average,
     * economy strike and extras catches.
     */
    public final ScoreRow parseBattingStats(JSONObject data) {
        try {
            ScoreRow row = new ScoreRow();
            data.optString("match_id", this.emptyValue);
            data.optString("inning_id", this.emptyValue);
            row.name = data.optString("matches", this.emptyValue);
            row.dismissal = data.optString("innings", this.emptyValue);
            row.runs = data.optString("notout", this.emptyValue);
            row.balls = data.optString("runs", this.emptyValue);
            row.fours = data.optString("balls", this.emptyValue);
            row.sixes = data.optString("highest", this.emptyValue);
            row.strikeRate = data.optString("run100", this.emptyValue);
            row.minutes = data.optString("run50", this.emptyValue);
            row.wickets = data.optString("run4", this.emptyValue);
            row.overs = data.optString("run6", this.emptyValue);
            row.maidens = data.optString("average", this.emptyValue);
            row.economy = data.optString("strike", this.emptyValue);
            row.extras = data.optString("catches", this.emptyValue);
            data.optString("stumpings", this.emptyValue);
            data.optString("fastest50balls", this.emptyValue);
            data.optString("fastest100balls", this.emptyValue);
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Maps one format's bowling object onto a ScoreRow. name holds matches, dismissal innings,
     * fours balls, total overs, balls runs, runRate wickets, target bestinning, status bestmatch,
     * position econ, maidens average, economy strike, captain wicket4i, keeper wicket5i, role
     * wicket10m and notes hattrick.
     */
    public final ScoreRow parseBowlingStats(JSONObject data) {
        try {
            ScoreRow row = new ScoreRow();
            data.optString("match_id", this.emptyValue);
            data.optString("inning_id", this.emptyValue);
            row.name = data.optString("matches", this.emptyValue);
            row.dismissal = data.optString("innings", this.emptyValue);
            row.fours = data.optString("balls", this.emptyValue);
            row.total = data.optString("overs", this.emptyValue);
            row.balls = data.optString("runs", this.emptyValue);
            row.runRate = data.optString("wickets", this.emptyValue);
            row.target = data.optString("bestinning", this.emptyValue);
            row.status = data.optString("bestmatch", this.emptyValue);
            row.position = data.optString("econ", this.emptyValue);
            row.maidens = data.optString("average", this.emptyValue);
            row.economy = data.optString("strike", this.emptyValue);
            row.captain = data.optString("wicket4i", this.emptyValue);
            row.keeper = data.optString("wicket5i", this.emptyValue);
            row.role = data.optString("wicket10m", this.emptyValue);
            row.notes = data.optString("hattrick", this.emptyValue);
            data.optString("expensive_over_runs", this.emptyValue);
            return row;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public final String doInBackground(String... params) {
        try {
            // A failed or rejected response leaves the list empty, and onPostExecute shows that as
            // the no-data view. The list lives in the shared AppSettings instance from
            // onPostExecute on, so it holds only the latest player's data.
            // Every "id" in the URL is replaced with the player number.
            String request = new ApiClient().request(this.settings.playerStatsUrl.replace("id", "" + this.playerId), null);
            if (request != null) {
                JSONObject json = new JSONObject(request);
                // getString throws when "status" is missing, and the outer catch treats that like
                // any other failure.
                if (json.getString("status").equals("ok")) {
                    JSONObject response = json.optJSONObject("response");

                    if (response.has("player")) {
                        JSONObject playerData = response.optJSONObject("player");
                        Info player = new Info();
                        player.id = playerData.optInt("pid");
                        player.title = playerData.optString("title");
                        player.shortName = playerData.optString("short_name");
                        player.firstName = playerData.optString("first_name");
                        player.lastName = playerData.optString("last_name");
                        player.middleName = playerData.optString("middle_name");
                        try {
                            // A birthdate starting with "0000" is stored as an empty string.
                            if (playerData.optString("birthdate").startsWith("0000")) {
                                player.birthDate = "";
                            } else {
                                player.birthDate = playerData.optString("birthdate");
                            }
                        } catch (Exception e) {
                            player.birthDate = "";
                            e.printStackTrace();
                        }

                        player.birthPlace = playerData.optString("birthplace");
                        player.role = playerData.optString("playing_role");
                        player.battingStyle = playerData.optString("batting_style");
                        player.bowlingStyle = playerData.optString("bowling_style");
                        player.country = playerData.optString("nationality");

                        this.playerDetails.add(player);
                    }
                    if (response.has("batting")) {
                        JSONObject batting = response.optJSONObject("batting");
                        TeamScorecard battingStats = new TeamScorecard();

                        // Formats fill fixed slots: test goes into inningsOne, odi into
                        // inningsTwo, t20i into inningsThree and t20 into inningsFour. A missing
                        // format leaves its slot unset.
                        if (batting.has("test")) {
                            battingStats.inningsOne = parseBattingStats(batting.optJSONObject("test"));
                        }
                        if (batting.has("odi")) {
                            battingStats.inningsTwo = parseBattingStats(batting.optJSONObject("odi"));
                        }
                        if (batting.has("t20i")) {
                            battingStats.inningsThree = parseBattingStats(batting.optJSONObject("t20i"));
                        }
                        if (batting.has("t20")) {
                            battingStats.inningsFour = parseBattingStats(batting.optJSONObject("t20"));
                        }
                        this.playerDetails.add(battingStats);
                    }
                    if (response.has("bowling")) {
                        JSONObject bowling = response.optJSONObject("bowling");
                        // Bowling fills the same slot order as batting, in a MatchScorecard.
                        MatchScorecard bowlingStats = new MatchScorecard();
                        if (bowling.has("test")) {
                            bowlingStats.inningsOne = parseBowlingStats(bowling.optJSONObject("test"));
                        }
                        if (bowling.has("odi")) {
                            bowlingStats.inningsTwo = parseBowlingStats(bowling.optJSONObject("odi"));
                        }
                        if (bowling.has("t20i")) {
                            bowlingStats.inningsThree = parseBowlingStats(bowling.optJSONObject("t20i"));
                        }
                        if (bowling.has("t20")) {
                            bowlingStats.inningsFour = parseBowlingStats(bowling.optJSONObject("t20"));
                        }
                        this.playerDetails.add(bowlingStats);
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return null;
    }

    @Override
    public final void onPostExecute(String msg) {
        super.onPostExecute(msg);
        // The shared list is replaced even when listener is null.
        this.settings.playerDetails = this.playerDetails;
        if (this.listener != null) {
            // A listener that is not a PlayerListener throws ClassCastException here, outside both
            // try blocks.
            final PlayerFragment fragment = (PlayerFragment) ((PlayerListener) listener).owner;
            Objects.requireNonNull(fragment);
            try {
                // The views are touched only when the activity is non-null and not finishing.
                if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
                    try {
                        PagerTabsBinding b = fragment.binding;
                        // 8 is View.GONE, and the 0 used below is View.VISIBLE.
                        b.progressBar.setVisibility(8);
                        if (fragment.config.playerDetails.size() > 0) {
                            b.tabLayout.setVisibility(0);
                            b.pager.setVisibility(0);

                            // The toolbar title comes from the first Info entry. Without a profile
                            // section, the title keeps whatever it showed before.
                            for (int i = 0; i < fragment.config.playerDetails.size(); i++) {
                                if (fragment.config.playerDetails.get(i) instanceof Info) {
                                    Info p = (Info) fragment.config.playerDetails.get(i);
                                    b.toolbar.title.setText("" + p.title);
                                    break;
                                }
                            }

                            TabPagerAdapter adapter = new TabPagerAdapter(fragment.getChildFragmentManager());
                            // Creates one tab per name. Each PlayerInfoFragment gets its tab index
                            // under "WHAT" and the player id under "ID".
                            for (int i = 0; i < fragment.tabNames.length; i++) {
                                Fragment tabFragment = new PlayerInfoFragment();

                                Bundle bundle = new Bundle();
                                bundle.putInt("WHAT", i);
                                bundle.putInt("ID", fragment.playerId);
                                tabFragment.setArguments(bundle);
                                adapter.addFragment(tabFragment, fragment.tabNames[i]);
                            }
                            b.pager.setAdapter(adapter);
                            fragment.binding.tabLayout.setupWithViewPager(fragment.binding.pager);
                            // The offscreen limit equals the page count, so every tab page stays
                            // alive while switching between tabs.
                            b.pager.setOffscreenPageLimit(adapter.getCount());
                            fragment.config.applyTabFont(b.tabLayout);
                            b.pager.setOnPageChangeListener(new PageChangeListener(fragment));
                        } else {
                            // Reached when playerDetails is empty, including after any failed fetch.
                            b.noDataLinear.setVisibility(0);
                            fragment.showBanner(b.adFrame);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
