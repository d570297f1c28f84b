package android.support.v4.media;

/**
 * The app's own string helper that the minifier moved into this package: starts a builder with
 * a text.
 */
public final class b_2 {
    public static StringBuilder a(String text) {
        StringBuilder builder = new StringBuilder();
        builder.append(text);
        return builder;
    }
}
