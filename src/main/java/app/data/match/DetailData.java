package app.data.match;

/**
 * Plain mutable record of id, names, logo and scores; version starts at 1.
 */
public final class DetailData {
    public int id;
    public int version = 1;
    public String name;
    public String shortName;
    public String logo;
    public String scores;
}
