/*
 * Holds a FantasyTeamsFragment as the RewardHost handed to RewardedAdManager on the premium path.
 */
package app.screens;

import ads.RewardedAdManager;

public final class PremiumCallbackAdapter implements RewardedAdManager.RewardHost {
    public final FantasyTeamsFragment screen;
    public PremiumCallbackAdapter(FantasyTeamsFragment screen) {
        this.screen = screen;
    }
}
