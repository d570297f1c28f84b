package app.core;

/**
 * A tap on a list row, by its position.
 */
public interface FantasyClickListener {
    void onItemClick(int position);
}
