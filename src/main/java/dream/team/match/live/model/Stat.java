package dream.team.match.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a series' stat-type menu: itemType 1 a group header, 2 a stat type (key, shown as
 * value), 3 the ad row. group is "Batting", "Bowling" or "Team". Parcelable, as the chosen stat
 * travels to the stat screen in an intent.
 */
public final class Stat implements Parcelable {
    public String key;
    public String value;
    public String group;
    public int itemType;

    public Stat() {
    }

    public Stat(Parcel in) {
        key = in.readString();
        value = in.readString();
        group = in.readString();
        itemType = in.readInt();
    }

    public static final Creator<Stat> CREATOR = new Creator<Stat>() {
        @Override
        public Stat createFromParcel(Parcel in) {
            return new Stat(in);
        }

        @Override
        public Stat[] newArray(int size) {
            return new Stat[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(key);
        out.writeString(value);
        out.writeString(group);
        out.writeInt(itemType);
    }
}
