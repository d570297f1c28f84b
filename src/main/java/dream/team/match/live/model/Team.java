/*
 * Carries a series team between screens: writeToParcel writes the fields in one fixed order and
 * the Parcel constructor reads them back in that same order. Adding, removing or reordering a
 * field means changing both in step, or values land in the wrong fields.
 */
package dream.team.match.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A team of a series. viewType 0 is a team row, 1 the ad row. Parcelable, as a team travels to
 * the team screen in an intent.
 */
public final class Team implements Parcelable {
    public int teamId;
    public String title;
    public String abbr;
    public String thumbUrl;
    public String logoUrl;
    public String country;
    public String altName;
    public String sex;
    public int viewType;

    /**
     * Leaves every field at its default, for filling one by one.
     */
    public Team() {
    }

    /**
     * Sets only viewType, such as 1 for the ad row; all other fields stay null or 0.
     */
    public Team(int viewType) {
        this.viewType = viewType;
    }

    public Team(Parcel in) {
        teamId = in.readInt();
        title = in.readString();
        abbr = in.readString();
        thumbUrl = in.readString();
        logoUrl = in.readString();
        country = in.readString();
        altName = in.readString();
        sex = in.readString();
        viewType = in.readInt();
    }

    /**
     * The static field Android looks up by this name to rebuild a Team from a parcel; newArray
     * backs reads of typed arrays.
     */
    public static final Creator<Team> CREATOR = new Creator<Team>() {
        @Override
        public Team createFromParcel(Parcel in) {
            return new Team(in);
        }

        @Override
        public Team[] newArray(int size) {
            return new Team[size];
        }
    };

    @Override
    public int describeContents() {
        // 0, as no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(teamId);
        out.writeString(title);
        out.writeString(abbr);
        out.writeString(thumbUrl);
        out.writeString(logoUrl);
        out.writeString(country);
        out.writeString(altName);
        out.writeString(sex);
        out.writeInt(viewType);
    }
}
