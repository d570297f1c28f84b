package app.tasks;

import q3.p_2;

/**
 * CallbackAdapter.c() calls onRemoved with position 1 for each stored item.
 */
public interface ProgressListener {

    void onChanged(p_2 item, int position, boolean ext);

    void onRemoved(p_2 item, int position);

}
