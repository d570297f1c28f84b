/*
 * Receives TransportContext change and removal notifications, and CallbackAdapter.execute calls
 * only onRemoved.
 */
package app.tasks;

import com.google.android.datatransport.runtime.TransportContext;

public interface ProgressListener {

    void onChanged(TransportContext item, int position, boolean ext);

    void onRemoved(TransportContext item, int position);

}
