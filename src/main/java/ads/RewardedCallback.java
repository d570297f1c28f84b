package ads;

public final class RewardedCallback extends androidx.activity.result.b_2 {

    public final RewardedAdManager manager;

    public RewardedCallback(RewardedAdManager manager) {
        this.manager = manager;
    }

    /**
     * d() starts the next Google rewarded load from the alternate id.
     */
    @Override
    public final void d() {
        manager.loadGoogleRewardedAd(true);
    }
}
