package app.livescore;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import app.core.AppSettings;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.DataServer;

/** Runs the local data server on a folder each test fills, with fresh settings. */
@RunWith(RobolectricTestRunner.class)
public abstract class TaskServer {
    static final String HOST = "http://127.0.0.1:" + DataServer.PORT;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    HttpServer server;
    AppSettings settings;

    @Before
    public void startServer() throws Exception {
        AppSettings.instance = null;
        settings = AppSettings.getInstance();
        server = DataServer.start(folder.getRoot());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Serves body at path, named as DataServer looks it up (path@sorted-query). */
    void serve(String path, String body) throws Exception {
        File file = new File(folder.getRoot(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), body.getBytes(StandardCharsets.UTF_8));
    }

    /** Waits for the background work, then runs onPostExecute on the main looper. */
    static void finish(AsyncTask<?, ?, ?> task) throws Exception {
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
