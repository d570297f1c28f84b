package app.core;

/**
 * A tap on a list row, by its position. RecyclerViewListener is the same interface.
 */
public interface FantasyClickListener {
    void onItemClick(int position);
}
