// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardedAd. Ads never
// fill: load reports no fill through the callback at once. Only a test's own call to
// setTestReward(true) makes the next loads deliver an ad whose show rewards the user and then
// reports it dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {

    private static boolean testReward = false;

    private FullScreenContentCallback fullScreenContentCallback;

    /** For tests only: true makes loads fill with an ad that rewards when shown. */
    public static void setTestReward(boolean reward) {
        testReward = reward;
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest, RewardedAdLoadCallback loadCallback) {
        if (testReward)
            loadCallback.onAdLoaded(new RewardedAd());
        else
            loadCallback.onAdFailedToLoad(LoadAdError.NO_FILL);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        listener.onUserEarnedReward(new RewardItem() {
        });
        if (fullScreenContentCallback != null)
            fullScreenContentCallback.onAdDismissedFullScreenContent();
    }
}
