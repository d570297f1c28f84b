package dream.team.match.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a squad list: viewType 1 is a section header (title), 2 a player, 3 the ad or bench
 * row. Parcelable, as squads travel to the squad screen in intents and bundles.
 */
public class Player implements Parcelable {
    public int id;
    public String title;
    public String shortName;
    public String firstName;
    public String role;
    public int viewType;

    public Player() {
    }

    public Player(int viewType) {
        this.viewType = viewType;
    }

    public Player(Parcel in) {
        id = in.readInt();
        title = in.readString();
        shortName = in.readString();
        firstName = in.readString();
        role = in.readString();
        viewType = in.readInt();
    }

    public static final Creator<Player> CREATOR = new Creator<Player>() {
        @Override
        public Player createFromParcel(Parcel in) {
            return new Player(in);
        }

        @Override
        public Player[] newArray(int size) {
            return new Player[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(id);
        out.writeString(title);
        out.writeString(shortName);
        out.writeString(firstName);
        out.writeString(role);
        out.writeInt(viewType);
    }
}
