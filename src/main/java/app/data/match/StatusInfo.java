package app.data.match;

/**
 * A status code with its message. code defaults to 0 and message to null.
 */
public final class StatusInfo {
    public int code;
    public String message;
}
