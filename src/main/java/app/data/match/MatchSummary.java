package app.data.match;

/**
 * A match kept for in-house content. InterstitialAdManager opens that content only while the file
 * at matchUrl exists.
 */
public final class MatchSummary {
    public String matchUrl = "";

    public String get3MatchUrl() {
        return matchUrl;
    }
}
