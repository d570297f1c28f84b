/*
 * Accepts every file name starting with "event", including the priority names ending in "_" that
 * CompleteEventFileFilter rejects.
 */
package app.crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;

/** Accepts files whose names start with "event". */
public final class EventFileFilter implements FilenameFilter {

  public static final EventFileFilter INSTANCE = new EventFileFilter();

  @Override
  public final boolean accept(File dir, String filename) {
    return filename.startsWith("event");
  }
}
