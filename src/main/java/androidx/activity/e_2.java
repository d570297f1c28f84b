package androidx.activity;

import android.widget.TextView;

/**
 * The app's own string helpers that the minifier moved into this package: building a message
 * from a text and a value, and showing a built text with one more part on a TextView.
 */
public final class e_2 {
    public static String a(String text, Object value) {
        return text + value;
    }

    public static void c(StringBuilder builder, String part, TextView view) {
        builder.append(part);
        view.setText(builder.toString());
    }
}
