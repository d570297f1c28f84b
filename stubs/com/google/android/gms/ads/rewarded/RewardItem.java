// Stand-in for Google Mobile Ads' com.google.android.gms.ads.rewarded.RewardItem, the reward
// handed to OnUserEarnedRewardListener. The project reads nothing from it.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
