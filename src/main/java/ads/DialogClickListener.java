/*
 * Shows a rewarded ad at once when a Google or Facebook one is loaded; otherwise it shows the
 * loader dialog and starts a one-second CountdownTask on a new Timer.
 */
package ads;

import android.content.DialogInterface;

import java.util.Timer;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final RewardedAdManager owner;

    public DialogClickListener(RewardedAdManager rewardedAdManager) {
        this.owner = rewardedAdManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        boolean loaded = false;
        // Unity readiness is not checked, so with only a Unity ad ready the countdown path is
        // taken.
        if (owner.rewardedAd != null || owner.facebookRewardedAd != null)
            loaded = true;
        if (loaded)
            owner.showRewardedAd();
        else {
            try {
                if (!owner.progressDialog.isShowing())
                    owner.progressDialog.show();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            owner.secondsElapsed = 0;
            // A cancelled Timer cannot take new tasks, so the old one is cancelled and replaced,
            // leaving a single countdown running.
            if (owner.timer != null) {
                owner.timer.cancel();
                owner.timer = null;
            }
            owner.timer = new Timer();
            // The first tick comes after 1000 ms and then every 1000 ms, so secondsElapsed tracks
            // whole seconds since the press.
            owner.timer.scheduleAtFixedRate(new CountdownTask(owner), 1000, 1000);
        }
    }
}
