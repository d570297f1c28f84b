package app.data.match;

/**
 * Plain holder of code, name and short name, each null by default.
 */
public final class Label {
    public String code;
    public String name;
    public String shortName;
}
