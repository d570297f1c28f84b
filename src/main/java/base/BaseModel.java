package base;

/**
 * Common type of the player profile rows (info and scorecards) held in one list.
 */
public class BaseModel {
}
