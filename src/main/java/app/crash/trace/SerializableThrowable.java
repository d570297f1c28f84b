/*
 * Copies a throwable's localized message, class name and trimmed stack trace into plain fields,
 * then recurses down the cause chain so that each cause gets its own copy, trimmed by the same
 * trimmer.
 */
package app.crash.trace;

public final class SerializableThrowable {

    public final String message;

    public final String className;

    public final StackTraceElement[] stackTrace;

    public final SerializableThrowable cause;

    public SerializableThrowable(Throwable throwable, StackTraceTrimmer trimmer) {
        this.message = throwable.getLocalizedMessage();
        this.className = throwable.getClass().getName();
        this.stackTrace = trimmer.trim(throwable.getStackTrace());
        Throwable cause = throwable.getCause();
        this.cause = cause != null ? new SerializableThrowable(cause, trimmer) : null;
    }
}
