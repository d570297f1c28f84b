package app.screens;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.tabs.TabLayout;

import ads.RewardedAdManager;

/**
 * One class serves two callbacks. owner must be a RewardedAdManager for the reward and a MatchSquadsFragment
 * for e(), or the cast throws.
 */
public final class TabSetupListener implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, OnUserEarnedRewardListener
{
    public final Object owner;

    public TabSetupListener(Object owner)
    {
        this.owner = owner;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem)
    {
        ((RewardedAdManager) owner).grantReward();
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position)
    {
        // position indexes teamNames directly, so it needs one entry per tab.
        tab.setText(((MatchSquadsFragment) owner).teamNames[position]);
    }
}
