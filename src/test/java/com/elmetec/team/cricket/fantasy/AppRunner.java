/*
 * Starts a DataServer on a data folder and drives ContentActivity under Robolectric the way the
 * app's own screen changes do. launch builds the first activity, and follow keeps idling the main
 * looper, turning each activity start the app asks for into a newly built ContentActivity held in
 * activity. texts and png read the current screen for assertions; close stops the server and is
 * needed after each test, since each runner starts its own.
 */
package com.elmetec.team.cricket.fantasy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.DataServer;

/**
 * Runs the app as its launcher starts it, on the local data server: every screen that opens
 * another starts ContentActivity again, and the runner follows it.
 */
public final class AppRunner implements AutoCloseable {
    public final HttpServer server;
    public Activity activity;

    public AppRunner(File data) throws Exception {
        server = DataServer.start(data);
    }

    /** Starts the launcher and follows the started activities until nothing new happens for quietMillis. */
    public Activity launch(long quietMillis) throws Exception {
        activity = Robolectric.buildActivity(ContentActivity.class).setup().get();
        return follow(quietMillis);
    }

    public Activity follow(long quietMillis) throws Exception {
        // quietSince resets on each start, so the wait lasts until quietMillis pass with no new
        // start; a chain of screens keeps it going.
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            // The real sleep gives background tasks and the local server time to answer between
            // looper passes.
            Thread.sleep(20);
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // Every start is built as ContentActivity with the started intent, whatever
                // component the intent names.
                activity = Robolectric.buildActivity(ContentActivity.class, next).setup().get();
                quietSince = System.currentTimeMillis();
            }
        }
        return activity;
    }

    /** The texts of the shown TextViews, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Hidden views, INVISIBLE or GONE, are skipped with all their children, and empty texts
        // are left out.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static void png(View view, File file) throws Exception {
        // createBitmap throws for a zero width or height, so the view must be laid out before png
        // is called.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Override
    public void close() {
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }
}
