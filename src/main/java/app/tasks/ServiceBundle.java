package app.tasks;

import java.util.concurrent.Executor;

import x3.d_2;
import y3.b_2;

/**
 * Holds the four values BundleProvider.get() resolves. All fields are final and set once.
 */
public final class ServiceBundle {
    public final Executor executor;
    public final ProgressListener listener;
    public final d_2 store;
    public final b_2 handler;

    public ServiceBundle(Executor executor, d_2 store, ProgressListener listener, b_2 handler) {
        this.executor = executor;
        this.store = store;
        this.listener = listener;
        this.handler = handler;
    }
}
