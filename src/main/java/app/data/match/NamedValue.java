package app.data.match;

/**
 * A label and value pair with a selected flag that starts false; the no-argument form leaves both
 * strings null.
 */
public final class NamedValue {
    public String label;
    public String value;
    public boolean selected = false;

    public NamedValue() {
    }

    public NamedValue(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
