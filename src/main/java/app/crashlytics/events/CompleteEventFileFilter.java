package app.crashlytics.events;

import java.io.File;
import java.io.FilenameFilter;

/** Filters files starting with "event" but not ending in "_" */
public final class CompleteEventFileFilter implements FilenameFilter {

  public static final CompleteEventFileFilter INSTANCE = new CompleteEventFileFilter();

  @Override
  public final boolean accept(File dir, String filename) {
    // A trailing "_" marks a priority event file, so those are left out of the trimming in
    // recordEvent.
    return filename.startsWith("event") && !filename.endsWith("_");
  }
}
