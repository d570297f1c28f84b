/*
 * Checks that EventStore writes each event as a file in its session's directory, with one counter
 * shared across sessions. A session keeps at most two files that lack the underscore suffix,
 * dropping the oldest. It also checks the order of session ids.
 */
package app.crashlytics.events;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.crashlytics.model.CrashlyticsReport;
import app.crashlytics.settings.Settings;
import app.crashlytics.settings.SettingsController;

public class EventStoreTest {

    @Rule public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void recordEventKeepsTheNewestCompleteEventsOfTheSession() throws Exception {
        FileStore files = new FileStore(folder.newFolder("sessions"));
        // Settings(2) sets the cap of two plain event files per session that the listing below
        // shows.
        EventStore store = new EventStore(files, new SettingsController(new Settings(2)));
        CrashlyticsReport.Session.Event event = new CrashlyticsReport.Session.Event();

        store.recordEvent(event, "s1", false);
        store.recordEvent(event, "s1", false);
        store.recordEvent(event, "s1", true);
        // Counting from 0, the four s1 calls write event0 to event3, and the flagged call becomes
        // event2_. Keeping two plain files drops event0, and the s2 call takes the next number, 4.
        store.recordEvent(event, "s1", false);
        store.recordEvent(event, "s2", false);

        assertEquals(Arrays.asList("event0000000001", "event0000000002_", "event0000000003"),
                names(files.sessionDirectory("s1")));
        assertEquals(Arrays.asList("event0000000004"), names(files.sessionDirectory("s2")));
        // The later session, s2, is listed ahead of s1.
        assertEquals(Arrays.asList("s2", "s1"), Arrays.asList(store.listSessionIds().toArray()));
    }

    /**
     * Sorts the names, because File.list promises no order.
     */
    private static List<String> names(File directory) {
        String[] names = directory.list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }
}
