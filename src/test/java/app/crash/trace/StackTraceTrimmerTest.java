/*
 * Checks three stack-trace pieces. A front/back trimmer keeps 512 frames from each end of a longer
 * trace. A composite runs its trimmers in turn and falls back to front/back trimming.
 * SerializableThrowable copies a throwable and trims every trace along its cause chain. The trace
 * helper gives each frame its own method name and line, so range comparisons show exactly which
 * frames survived.
 */
package app.crash.trace;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class StackTraceTrimmerTest {

    /**
     * Frame i gets method "m" + i and line i, so no two frames in one trace are equal.
     */
    static StackTraceElement[] trace(int frames) {
        StackTraceElement[] trace = new StackTraceElement[frames];
        for (int i = 0; i < frames; i++) {
            trace[i] = new StackTraceElement("C", "m" + i, "C.java", i);
        }
        return trace;
    }

    @Test
    public void frontBackKeepsHalfOfTheLimitFromEachEnd() {
        // A 3000-frame trace is cut to 1024 frames: 512 from the front and 512 from the back.
        StackTraceElement[] long_ = trace(3000);
        StackTraceElement[] trimmed = new FrontBackStackTraceTrimmer().trim(long_);
        assertEquals(1024, trimmed.length);
        assertArrayEquals(Arrays.copyOfRange(long_, 0, 512), Arrays.copyOfRange(trimmed, 0, 512));
        // The back half starts at 3000 - 512 = 2488 and runs to the last frame, index 2999.
        assertArrayEquals(Arrays.copyOfRange(long_, 2488, 3000), Arrays.copyOfRange(trimmed, 512, 1024));
        StackTraceElement[] short_ = trace(1024);
        // A trace already at the 1024 limit comes back as the very same array, not a copy.
        assertSame(short_, new FrontBackStackTraceTrimmer().trim(short_));
    }

    @Test
    public void compositeStopsAtTheFirstTrimmerThatFitsAndFallsBackOtherwise() {
        StackTraceTrimmer firstHundred = t -> Arrays.copyOf(t, 100);
        // Leaves 2000 frames, still above the limit, so the composite does not stop at this
        // trimmer.
        StackTraceTrimmer notEnough = t -> Arrays.copyOf(t, 2000);
        StackTraceElement[] long_ = trace(3000);
        assertEquals(100, new CompositeStackTraceTrimmer(firstHundred, notEnough).trim(long_).length);
        StackTraceElement[] fallback = new CompositeStackTraceTrimmer(notEnough).trim(long_);
        assertEquals(1024, fallback.length);
        // The last frame is long_[1999], not long_[2999], so the fallback trims the 2000-frame
        // result of notEnough rather than the original trace.
        assertSame(long_[1999], fallback[1023]);
    }

    @Test
    public void serializableThrowableTrimsEveryCause() {
        RuntimeException cause = new RuntimeException("inner");
        cause.setStackTrace(trace(2000));
        IllegalStateException top = new IllegalStateException("outer", cause);
        top.setStackTrace(trace(5));
        SerializableThrowable copy = new SerializableThrowable(top, new FrontBackStackTraceTrimmer());
        assertEquals("outer", copy.message);
        assertEquals(IllegalStateException.class.getName(), copy.className);
        assertEquals(5, copy.stackTrace.length);
        assertEquals("inner", copy.cause.message);
        // Only the 2000-frame cause trace is cut to 1024; the 5-frame outer trace is kept whole.
        assertEquals(1024, copy.cause.stackTrace.length);
        assertNull(copy.cause.cause);
    }
}
