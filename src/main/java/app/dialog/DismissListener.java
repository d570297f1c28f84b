/*
 * Dialog button handler that does nothing, so the button only closes the dialog; one shared
 * instance is enough because it holds no state.
 */
package app.dialog;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {

    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
