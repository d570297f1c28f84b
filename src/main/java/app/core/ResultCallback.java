/*
 * Callback that receives a loaded list of results in one call.
 */
package app.core;

import java.util.ArrayList;

public interface ResultCallback<T> {
    void onResult(ArrayList<T> result);
}
