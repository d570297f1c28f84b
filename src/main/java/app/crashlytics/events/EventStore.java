package app.crashlytics.events;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import app.crashlytics.model.CrashlyticsReport;

import app.encoders.JsonEncoder;

import app.crashlytics.serialization.JsonTransformer;
import app.crashlytics.settings.SettingsController;
import app.crashlytics.settings.SettingsProvider;

/** Keeps events on disk through a {@code FileStore}. */
public final class EventStore {

  private static final String ENCODING = "UTF-8";
  public static final Charset UTF_8 = Charset.forName(ENCODING);
  /**
   * "event" (5 characters) plus the 10-digit zero-padded counter, e.g. "event0000000042".
   */
  public static final int PREFIX_LENGTH = 15;
  public static final JsonTransformer ENCODER = new JsonTransformer();

  static final String EVENT_PREFIX = "event";
  static final String NORMAL_EVENT_SUFFIX = "";
  static final String PRIORITY_EVENT_SUFFIX = "_";

  public static final ReverseNameComparator NAME_COMPARATOR = ReverseNameComparator.INSTANCE;
  public static final EventFileFilter EVENT_FILTER = EventFileFilter.INSTANCE;

  /**
   * Numbers event files for this instance only; each new EventStore starts again at 0.
   */
  public final AtomicInteger eventCounter = new AtomicInteger(0);

  public final FileStore fileStore;
  public final SettingsProvider settings;

  public EventStore(FileStore fileStore, SettingsProvider settingsProvider) {
    this.fileStore = fileStore;
    this.settings = settingsProvider;
  }

  /**
   * @param mFile a file to read
   * @return the contents of the supplied file as a String
   * @throws IOException if the file cannot be read
   */
  public static String readFile(File mFile) throws IOException {
    final byte[] buffer = new byte[8192];

    final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
    try (final FileInputStream fis = new FileInputStream(mFile)) {
      int size = 0;
      // Bytes are decoded only after the whole file is read, so a multi-byte UTF-8 character split
      // across two buffers stays intact.
      while ((size = fis.read(buffer)) > 0) {
        byteStream.write(buffer, 0, size);
      }
    }
    return new String(byteStream.toByteArray(), UTF_8);
  }

  public static void writeFile(File Mfile, String data) throws IOException {
    // Replaces any existing file; the writer is closed even if writing fails.
    try (OutputStreamWriter writer = new OutputStreamWriter(new FileOutputStream(Mfile), UTF_8)) {
      writer.write(data);
    }
  }

  /** deletes the supplied files */
  public final void deleteFiles(List<File> Mfiles) {
    for (File mFile : Mfiles) {
      mFile.delete();
    }
  }

  /**
   * @return a {@code List} of {@code File}s: the open and closed files in reverse name order,
   *     followed by the session files in reverse name order.
   */
  public final List<File> listEventFiles() {
    final List<File> allFiles = new ArrayList<>();
    allFiles.addAll(fileStore.listOpenFiles());
    allFiles.addAll(fileStore.listClosedFiles());

    final ReverseNameComparator comparator = EventStore.NAME_COMPARATOR;
    Collections.sort(allFiles, comparator);

    final List<File> sessionFiles = fileStore.listSessionFiles();
    Collections.sort(sessionFiles, comparator);
    allFiles.addAll(sessionFiles);

    return allFiles;
  }

  /**
   * @return a {@code SortedSet} of the session ids, in descending order of their names.
   */
  public final SortedSet<String> listSessionIds() {
    // Every name in the root directory counts as a session id; the TreeSet sorts it and drops
    // duplicates.
    return new TreeSet<>(FileStore.asList(fileStore.rootDirectory.list())).descendingSet();
  }

  /**
   * Writes the event to a file of the session and drops the oldest complete event files beyond
   * the configured limit.
   *
   * @param event the event to persist
   * @param sessionId the name to associate with the event being persisted
   * @param isHighPriority for high priority event
   */
  public final void recordEvent(
      CrashlyticsReport.Session.Event event, String sessionId, boolean isHighPriority) {
    // Read on each call, so a settings change applies from the next recorded event.
    final int maxEventsToKeep =
        ((SettingsController) settings).currentSettings().sessionSettings.maxEvents;
    final JsonEncoder encoder = JsonTransformer.encoder;
    final StringWriter writer = new StringWriter();
    try {
      encoder.encode(event, writer);
    } catch (IOException ignored) {
      // whatever was written so far is stored
    }
    final String eventJson = writer.toString();
    // Each call gets a distinct number, even across threads.
    final int eventNumber = eventCounter.getAndIncrement();

    // E.g. event number 42 with high priority gives "event0000000042_".
    final String fileName =
        String.format(
            Locale.US,
            "%s%010d%s",
            EVENT_PREFIX,
            eventNumber,
            isHighPriority ? PRIORITY_EVENT_SUFFIX : NORMAL_EVENT_SUFFIX);
    try {
      writeFile(fileStore.eventFile(sessionId, fileName), eventJson);
    } catch (IOException ex) {
      // A failed write is only logged; trimming below still runs.
      Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ex);
    }

    final List<File> last8SessionFiles =
        FileStore.asList(
            fileStore.sessionDirectory(sessionId).listFiles(CompleteEventFileFilter.INSTANCE));
    // Oldest first: the zero-padded counter makes string order match number order.
    Collections.sort(last8SessionFiles, EventPrefixComparator.INSTANCE);
    int remaining = last8SessionFiles.size();
    // Deletes from the oldest until maxEventsToKeep remain, e.g. 10 files with a limit of 8 lose
    // the two oldest.
    for (final File file : last8SessionFiles) {
      if (remaining <= maxEventsToKeep) {
        break;
      }
      FileStore.deleteFile(file);
      remaining--;
    }
  }
}
