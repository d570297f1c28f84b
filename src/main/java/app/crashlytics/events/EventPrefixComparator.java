package app.crashlytics.events;

import java.io.File;
import java.util.Comparator;

/** Compares {@code File}s based on the first characters in their file names */
public final class EventPrefixComparator implements Comparator<File> {

  public static final EventPrefixComparator INSTANCE = new EventPrefixComparator();

  @Override
  public final int compare(File f1, File f2) {
    // Only the first PREFIX_LENGTH characters are compared, so the "_" suffix never affects order;
    // shorter names make substring throw.
    return f1.getName()
        .substring(0, EventStore.PREFIX_LENGTH)
        .compareTo(f2.getName().substring(0, EventStore.PREFIX_LENGTH));
  }
}
