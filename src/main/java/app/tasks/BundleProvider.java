package app.tasks;

import java.util.concurrent.Executor;

import o5.p80;
import o5.z80;

/**
 * Either supplies a {@link ServiceBundle} from four providers, or builds a request from
 * the two-argument form plus the start time and label.
 */
public final class BundleProvider implements z9.a_2 {
    public final Object source;
    public final Object options;
    /**
     * startTime and label stay null after the two-argument constructor, so buildRequest needs them
     * assigned first.
     */
    public Object label;
    public Object startTime;

    public BundleProvider(z9.a_2 source, z9.a_2 options, z9.a_2 startTime, z9.a_2 label) {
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
     * Valid only after the four-provider constructor. Every field must be a z9.a_2, or the cast
     * throws.
     */
    @Override
    public final Object get() {
        Executor executor = (Executor) ((z9.a_2) source).get();
        x3.d_2 repository = (x3.d_2) ((z9.a_2) options).get();
        ProgressListener listener = (ProgressListener) ((z9.a_2) startTime).get();
        y3.b_2 handler = (y3.b_2) ((z9.a_2) label).get();
        return new ServiceBundle(executor, repository, listener, handler);
    }

    public final p.f_2 buildRequest() {
        b4.t_2.w((Long) startTime, Long.class);
        b4.t_2.w((String) label, String.class);
        return new p.f_2((p80) source, (z80) options, (Long) startTime, (String) label);
    }
}
