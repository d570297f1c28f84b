package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.elmetec.team.cricket.fantasy.ContentActivity;

/**
 * Dialog button handler that opens this app's store page. It first tries a market: link meant for
 * an installed store app, and if no activity handles that, it opens the web store page.
 */
public final class OpenStoreListener implements DialogInterface.OnClickListener {

    public final ContentActivity activity;

    public OpenStoreListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            // The page is found by the app's own package name; if the browser intent also finds no
            // handler, that second ActivityNotFoundException is not caught here.
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // No store app installed, open the store page in a browser
            activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

}
