package app.core;

/**
 * One in-house ad: the image that is shown, and the link that a tap opens.
 */
public final class AdItem {
    public String image;
    public String url;
}
