package app.data.match;

/**
 * Groups four innings rows.
 */
public final class TeamScorecard extends base.BaseModel {
    public ScoreRow inningsOne;
    public ScoreRow inningsTwo;
    public ScoreRow inningsThree;
    public ScoreRow inningsFour;

    /**
     * Each row starts as a fresh ScoreRow whose fields read "-", so no innings is null after
     * construction.
     */
    public TeamScorecard() {
        this.inningsOne = new ScoreRow();
        this.inningsTwo = new ScoreRow();
        this.inningsThree = new ScoreRow();
        this.inningsFour = new ScoreRow();
    }
}
