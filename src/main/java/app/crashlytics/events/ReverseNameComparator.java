package app.crashlytics.events;

import java.io.File;
import java.util.Comparator;

/**
 * Compares {@code File}s based on reverse alphabetical ordering on the name of the file represented
 * by the {@code File}.
 */
public final class ReverseNameComparator implements Comparator<File> {

  public static final ReverseNameComparator INSTANCE = new ReverseNameComparator();

  @Override
  public final int compare(File f1, File f2) {
    // Arguments are swapped, so "event0000000002" sorts before "event0000000001".
    return f2.getName().compareTo(f1.getName());
  }
}
