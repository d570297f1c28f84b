/*
 * Runs on the UI thread one of three actions picked by kind, and each action casts target to the
 * type it needs, so kind and target must be paired correctly or the cast throws. LaunchFragment
 * posts kind 0 once a second from its polling timer. Each such pass either shows the native ad and
 * stops that timer, or does nothing and leaves the next tick to check again.
 */
package app.screens;

import android.widget.Toast;

import app.match.ui.MatchTabsFragment;
import ads.CountdownTask;

public final class DelayedTask implements Runnable
{
    /**
     * Chooses the branch in run; any value other than 0 or 1 takes the default branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void run()
    {
        switch (kind)
        {
            case 0 ->
            {
                LaunchFragment launchFragment = (LaunchFragment) target;
                // With neither flag set this pass does nothing, and the timer keeps ticking.
                if (launchFragment.config.nativeAdLoaded || launchFragment.config.altNativeAdLoaded)
                {
                    launchFragment.showNativeAd();

                    if (launchFragment.launchTimer != null)
                    {
                        launchFragment.launchTimer.cancel();
                        launchFragment.launchTimer = null;
                    }
                }
            }

            case 1 ->
            {
                MatchTabsFragment matchTabsFragment = (MatchTabsFragment) target;
                // Selects the page at index 2, the third page of the pager.
                matchTabsFragment.binding.pager.setCurrentItem(2);
            }

            default ->
            {
                CountdownTask task = (CountdownTask) target;

                // The checks run in order, so a loaded rewarded ad wins at any time, and past 8
                // seconds the task gives up. The Unity fallback can therefore fire only at 5 to 8
                // seconds elapsed: at 9 the give-up branch runs first. When no branch applies, the
                // dialog stays up and the timer keeps going.
                if ((task.owner.rewardedAd != null) || (task.owner.facebookRewardedAd != null))
                {
                    task.owner.progressDialog.dismiss();
                    task.owner.showRewardedAd();

                    if (task.owner.timer != null)
                    {
                        task.owner.timer.cancel();
                        task.owner.timer = null;
                    }
                }
                else if (task.owner.secondsElapsed > 8)
                {
                    task.owner.progressDialog.dismiss();
                    Toast toast = Toast.makeText(task.owner.activity, "Sorry! No video available. Please try again!", Toast.LENGTH_SHORT);
                    toast.show();

                    if (task.owner.timer != null)
                    {
                        task.owner.timer.cancel();
                        task.owner.timer = null;
                    }
                }
                else if ((task.owner.secondsElapsed > 4) && task.owner.unityRewardReady && task.owner.config.unityAdsEnabled)
                {
                    task.owner.progressDialog.dismiss();

                    if (task.owner.timer != null)
                    {
                        task.owner.timer.cancel();
                        task.owner.timer = null;
                    }
                    task.owner.showUnityRewardedAd();
                }
            }
        }
    }

    public DelayedTask(Object obj, int kind)
    {
        this.kind = kind;
        target = obj;
    }
}
