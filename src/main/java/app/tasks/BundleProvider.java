package app.tasks;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import dagger.internal.Preconditions;

import o5.p80;
import o5.z80;

/**
 * Either supplies a {@link ServiceBundle} from four providers, or builds a request from
 * the two-argument form plus the start time and label.
 */
public final class BundleProvider implements Provider {
    public final Object source;
    public final Object options;
    /**
     * startTime and label stay null after the two-argument constructor, so buildRequest needs them
     * assigned first.
     */
    public Object label;
    public Object startTime;

    public BundleProvider(Provider source, Provider options, Provider startTime, Provider label) {
        this.source = source;
        this.options = options;
        this.startTime = startTime;
        this.label = label;
    }

    public BundleProvider(p80 settings, z80 auth) {
        this.source = settings;
        this.options = auth;
    }


    /**
     * Valid only after the four-provider constructor. Every field must be a Provider, or the cast
     * throws.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((Provider) source).get();
        EventStore repository = (EventStore) ((Provider) options).get();
        ProgressListener listener = (ProgressListener) ((Provider) startTime).get();
        SynchronizationGuard handler = (SynchronizationGuard) ((Provider) label).get();
        return new ServiceBundle(executor, repository, listener, handler);
    }

    public final p.f_2 buildRequest() {
        Preconditions.checkBuilderRequirement((Long) startTime, Long.class);
        Preconditions.checkBuilderRequirement((String) label, String.class);
        return new p.f_2((p80) source, (z80) options, (Long) startTime, (String) label);
    }
}
