package dream.team.match.live.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.data.match.SquadParser;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * One team's squad in a series. Parcelable, as a squad travels to the squad screen in an intent.
 */
public final class Squad implements Parcelable {
    public String teamId;
    public String title;
    public ArrayList<Player> players = new ArrayList<>();

    public Squad() {
    }

    public Squad(Parcel in) {
        teamId = in.readString();
        title = in.readString();
        players = in.createTypedArrayList(Player.CREATOR);
    }

    /**
     * Adds one player row per entry, read as the match squads' players are (pid, title,
     * short_name, first_name, playing_role).
     */
    public void loadPlayers(JSONArray array) {
        SquadParser parser = new SquadParser();
        parser.playersJson = array;
        for (int i = 0; i < array.length(); i++) {
            players.add(parser.findPlayer(array.optJSONObject(i).optString("pid")));
        }
    }

    public static final Creator<Squad> CREATOR = new Creator<Squad>() {
        @Override
        public Squad createFromParcel(Parcel in) {
            return new Squad(in);
        }

        @Override
        public Squad[] newArray(int size) {
            return new Squad[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(teamId);
        out.writeString(title);
        out.writeTypedList(players);
    }
}
