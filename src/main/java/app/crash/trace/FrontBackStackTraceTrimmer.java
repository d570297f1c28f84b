/*
 * Cuts an over-long stack trace to maxFrames entries by keeping its first and last frames and
 * dropping the middle. Shorter traces are returned unchanged.
 */
package app.crash.trace;

public final class FrontBackStackTraceTrimmer implements StackTraceTrimmer {

    public final int maxFrames;

    public FrontBackStackTraceTrimmer() {
        this.maxFrames = 1024;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] stackTrace) {
        if (stackTrace.length <= maxFrames) {
            return stackTrace;
        }
        // For 1024 frames, 512 come from each end; with an odd limit the extra frame goes to the
        // front. A 3000-frame trace keeps indices 0–511 and 2488–2999.
        int backFrames = maxFrames / 2;
        int frontFrames = maxFrames - backFrames;
        StackTraceElement[] trimmedStackTrace = new StackTraceElement[maxFrames];
        System.arraycopy(stackTrace, 0, trimmedStackTrace, 0, frontFrames);
        System.arraycopy(
                stackTrace, stackTrace.length - backFrames, trimmedStackTrace, frontFrames, backFrames);
        return trimmedStackTrace;
    }
}
