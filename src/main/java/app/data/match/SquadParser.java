/*
 * Builds a display list of squad players from two JSON arrays. playersJson holds full player
 * records and must be set before addPlayingXi, because lineup entries carry only a player_id and a
 * playing11 flag. findPlayer turns a matching record into a Player row, and addPlayingXi orders
 * these rows into headers, starters and bench, with an extra row at the end when ads are enabled.
 */
package app.data.match;

import app.core.AppSettings;
import dream.team.match.live.model.Player;

import java.util.ArrayList;

import org.json.JSONArray;

public final class SquadParser {
    public String teamId;
    public String teamName;
    public ArrayList<Player> players;
    public JSONArray playersJson;

    public SquadParser() {
        this.players = new ArrayList<Player>();
    }

    /**
     * Linear scan comparing pid as text; returns null when playersJson is null, when nothing
     * matches, or when an exception is caught before a match.
     */
    public final Player findPlayer(String playerId) {
        Player player = null;

        try {
            if (this.playersJson != null) {
                String pid;
                for (int i = 0; i < this.playersJson.length(); ++i) {
                    pid = this.playersJson.optJSONObject(i).optString("pid");
                    if (pid.equals(playerId)) {
                        player = new Player();
                        player.id = this.playersJson.optJSONObject(i).optInt("pid", 0);
                        player.title = this.playersJson.optJSONObject(i).optString("title");
                        player.shortName = this.playersJson.optJSONObject(i).optString("short_name");
                        player.firstName = this.playersJson.optJSONObject(i).optString("first_name");
                        pid = this.playersJson.optJSONObject(i).optString("playing_role");
                        // Role codes map to labels, for example wk becomes "Wicket Keeper"; any
                        // other code is kept as read.
                        if (pid.equals("bat")) {
                            pid = "Batsmen";
                        } else if (pid.equals("all")) {
                            pid = "All Rounder";
                        } else if (pid.equals("bowl")) {
                            pid = "Bowler";
                        } else if (pid.equals("wk")) {
                            pid = "Wicket Keeper";
                        }

                        player.role = pid;
                        // viewType 2 marks a player row; 1 marks a section header, and 3 marks the
                        // row added when ads are enabled.
                        player.viewType = 2;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return player;
    }

    /**
     * players is never cleared, so each call appends to what earlier calls added.
     */
    public final void addPlayingXi(JSONArray playing) {
        try {
            if (playing.length() > 0) {
                boolean hasPlaying = false;
                boolean hasBench = false;

                int i;
                for(i = 0; i < playing.length(); ++i) {
                    String isPlaying = playing.optJSONObject(i).optString("playing11");
                    if (isPlaying.equals("true")) {
                        // findPlayer may return null, and that null is still added to the list.
                        this.players.add(this.findPlayer(playing.optJSONObject(i).optString("player_id")));
                        hasPlaying = true;
                    } else {
                        hasBench = true;
                    }
                }

                // section header rows for the playing XI and the bench
                Player playerInfo;
                // With no starters, neither header is added, yet bench players are still appended
                // below.
                if (hasPlaying) {
                    playerInfo = new Player();
                    playerInfo.viewType = 1;
                    playerInfo.title = "PLAYING XI";
                    this.players.add(0, playerInfo);
                    if (hasBench) {
                        playerInfo = new Player();
                        playerInfo.viewType = 1;
                        playerInfo.title = "BENCH";
                        this.players.add(playerInfo);
                    }
                }

                // The second pass adds only entries whose flag is exactly "false". For example,
                // flags true, false, true give PLAYING XI, p1, p3, BENCH, p2.
                for(i = 0; i < playing.length(); ++i) {
                    if (playing.optJSONObject(i).optString("playing11").equals("false")) {
                        this.players.add(this.findPlayer(playing.optJSONObject(i).optString("player_id")));
                    }
                }

                if (AppSettings.getInstance().adsEnabled) {
                    playerInfo = new Player();
                    playerInfo.viewType = 3;
                    playerInfo.title = "BENCH";
                    this.players.add(playerInfo);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
