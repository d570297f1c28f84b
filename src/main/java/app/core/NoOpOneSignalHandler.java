package app.core;

import com.onesignal.j3_2;

/**
 * Declares no members of its own beyond what j3_2.s_2 requires.
 */
public final class NoOpOneSignalHandler implements j3_2.s_2 {
}
