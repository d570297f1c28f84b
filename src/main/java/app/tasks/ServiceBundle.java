/*
 * Groups final references to an executor, event store, listener and synchronization guard.
 * BundleProvider.get builds one from its four providers, and CallbackAdapter.execute reads its
 * store and listener.
 */
package app.tasks;

import java.util.concurrent.Executor;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ServiceBundle {
    public final Executor executor;
    public final ProgressListener listener;
    public final EventStore store;
    public final SynchronizationGuard handler;

    public ServiceBundle(Executor executor, EventStore store, ProgressListener listener, SynchronizationGuard handler) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.handler = handler;
    }
}
