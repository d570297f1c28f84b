package app.data.match;

/**
 * Extends BaseInfo with a name and a role, both null by default.
 */
public final class PlayerInfo extends BaseInfo {
    public String name;
    public String role;
}
