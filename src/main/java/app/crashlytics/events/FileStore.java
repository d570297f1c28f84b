package app.crashlytics.events;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The folders of the event files: rootDirectory holds one folder per session, and the folders
 * "open" and "closed" beside it hold files that are no longer a session's.
 */
public final class FileStore {
    public final File rootDirectory;

    public FileStore(File rootDirectory) {
        this.rootDirectory = rootDirectory;
    }

    /** A new list of the items, empty for null (what File.list gives for a missing folder). */
    public static <T> List<T> asList(T[] items) {
        return items == null ? new ArrayList<T>() : new ArrayList<>(Arrays.asList(items));
    }

    public static boolean deleteFile(File file) {
        return file.delete();
    }

    /** The session's folder, made if missing. */
    public File sessionDirectory(String sessionId) {
        File directory = new File(rootDirectory, sessionId);
        directory.mkdirs();
        return directory;
    }

    public File eventFile(String sessionId, String fileName) {
        return new File(sessionDirectory(sessionId), fileName);
    }

    public List<File> listOpenFiles() {
        return asList(new File(rootDirectory.getParentFile(), "open").listFiles());
    }

    public List<File> listClosedFiles() {
        return asList(new File(rootDirectory.getParentFile(), "closed").listFiles());
    }

    /** The files of every session folder. */
    public List<File> listSessionFiles() {
        List<File> files = new ArrayList<>();
        for (File session : asList(rootDirectory.listFiles())) {
            files.addAll(asList(session.listFiles()));
        }
        return files;
    }
}
