package app.core;

/**
 * The row-tap interface under the name PlayerListener knows it by.
 */
public interface RecyclerViewListener extends FantasyClickListener {
}
