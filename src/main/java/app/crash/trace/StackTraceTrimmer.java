package app.crash.trace;

/**
 * Shortens a stack trace; a trace that already fits is returned as given.
 */
public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] stackTrace);
}
