package dream.team.match.live.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An upcoming match of the fantasy list (matchDate is "yyyy-MM-dd HH:mm:ss"), or a team kind of
 * one match (tournamentName: its title, predictionImg: the match's image paths, tags: the kind,
 * matchId, imageRes) or a team image. viewType 0 is a row and 1 an ad row. Parcelable, as the chosen item travels to the
 * next screen in an intent.
 */
public final class Fantasy implements Parcelable {
    public int matchId;
    public String tournamentName;
    public String team1Name;
    public String team1Logo;
    public String team1ShortName;
    public String team2Name;
    public String team2Logo;
    public String team2ShortName;
    public String matchDate;
    public String predictionImg;
    public String matchCategory;
    public String categoryName;
    public String tags;
    public int imageRes;
    public int viewType;

    public Fantasy() {
    }

    public Fantasy(int viewType) {
        this.viewType = viewType;
    }

    public Fantasy(int matchId, String predictionImg, String tournamentName, int imageRes, String tags) {
        this.matchId = matchId;
        this.predictionImg = predictionImg;
        this.tournamentName = tournamentName;
        this.imageRes = imageRes;
        this.tags = tags;
    }

    public Fantasy(Parcel in) {
        matchId = in.readInt();
        tournamentName = in.readString();
        team1Name = in.readString();
        team1Logo = in.readString();
        team1ShortName = in.readString();
        team2Name = in.readString();
        team2Logo = in.readString();
        team2ShortName = in.readString();
        matchDate = in.readString();
        predictionImg = in.readString();
        matchCategory = in.readString();
        categoryName = in.readString();
        tags = in.readString();
        imageRes = in.readInt();
        viewType = in.readInt();
    }

    public static final Creator<Fantasy> CREATOR = new Creator<Fantasy>() {
        @Override
        public Fantasy createFromParcel(Parcel in) {
            return new Fantasy(in);
        }

        @Override
        public Fantasy[] newArray(int size) {
            return new Fantasy[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(matchId);
        out.writeString(tournamentName);
        out.writeString(team1Name);
        out.writeString(team1Logo);
        out.writeString(team1ShortName);
        out.writeString(team2Name);
        out.writeString(team2Logo);
        out.writeString(team2ShortName);
        out.writeString(matchDate);
        out.writeString(predictionImg);
        out.writeString(matchCategory);
        out.writeString(categoryName);
        out.writeString(tags);
        out.writeInt(imageRes);
        out.writeInt(viewType);
    }
}
