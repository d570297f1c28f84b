/*
 * Keeps a RewardedAdManager's Facebook rewarded slot in step with one RewardedVideoAd's load
 * result, and grants the reward when the video completes.
 */
package ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;

public final class FacebookRewardedListener implements RewardedVideoAdListener {
    public final RewardedAdManager manager;
    public final RewardedVideoAd ad;

    public FacebookRewardedListener(RewardedAdManager adManager, RewardedVideoAd rewardedVideoAd) {
        this.manager = adManager;
        this.ad = rewardedVideoAd;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        manager.facebookRewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        // Stores the RewardedVideoAd given at construction rather than the callback argument.
        manager.facebookRewardedAd = this.ad;
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }

    @Override
    public final void onRewardedVideoCompleted() {
        // Only completion unlocks the reward; clicks, impressions and closing do nothing, and no
        // new load starts here.
        manager.grantReward();
    }

    @Override
    public final void onRewardedVideoClosed() {
    }
}
