/*
 * Caps a stack trace at 1024 frames by running the given trimmers in order until one result fits,
 * then cutting any remaining excess with a front-back trimmer. Traces of 1024 frames or fewer come
 * back as the same array.
 */
package app.crash.trace;

public final class CompositeStackTraceTrimmer implements StackTraceTrimmer {

    public final StackTraceTrimmer[] trimmers;
    public final FrontBackStackTraceTrimmer fallbackTrimmer;

    public CompositeStackTraceTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
        this.fallbackTrimmer = new FrontBackStackTraceTrimmer();
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= 1024) {
            return stackTrace;
        }
        StackTraceElement[] currentStackTrace = stackTrace;
        // The loop stops at the first trimmer whose result fits in 1024 frames.
        for (StackTraceTrimmer trimmer : trimmers) {
            if (currentStackTrace.length <= 1024) {
                break;
            }
            currentStackTrace = trimmer.trim(stackTrace);
        }
        // This applies when no trimmer, or an empty array of them, brought the trace down to 1024
        // frames.
        if (currentStackTrace.length > 1024) {
            currentStackTrace = fallbackTrimmer.trim(currentStackTrace);
        }
        return currentStackTrace;
    }
}
