package app.data.match;

/**
 * A status code with its message and an image URL. code defaults to 0, the strings to null.
 */
public final class StatusInfo {
    public int code;
    public String message;
    public String imageUrl;
}
