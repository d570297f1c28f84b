/*
 * Counts seconds for a RewardedAdManager on a timer thread and passes each tick to the UI thread
 * as a DelayedTask.
 */
package ads;

import java.util.TimerTask;

import app.screens.DelayedTask;

public final class CountdownTask extends TimerTask {
    public final RewardedAdManager owner;

    public CountdownTask(RewardedAdManager owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Incremented off the UI thread; DialogClickListener resets it to zero before each new
        // countdown.
        owner.secondsElapsed++;
        try {
            owner.activity.runOnUiThread(new DelayedTask(this, 2));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
