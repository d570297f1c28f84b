package app.dialog;

import android.content.DialogInterface;

import com.elmetec.team.cricket.fantasy.ContentActivity;

/**
 * Dialog button handler that finishes the activity it was given, closing that screen; it keeps a
 * reference to that activity for as long as the listener lives.
 */
public final class FinishActivityListener implements DialogInterface.OnClickListener {

    public final ContentActivity activity;

    public FinishActivityListener(ContentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }

}
