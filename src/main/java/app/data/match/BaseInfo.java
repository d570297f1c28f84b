/*
 * Base that gives EventInfo, OverInfo, PlayerInfo and ResultInfo an int order field.
 */
package app.data.match;

public class BaseInfo {
    public int order;
}
