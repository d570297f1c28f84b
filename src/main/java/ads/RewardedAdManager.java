/*
 * Loads rewarded ads from Google, Facebook and Unity for one activity, picks one to show when
 * asked, and unlocks a match when a network reports a finished video. The constructor starts all
 * three loads, and each network's callbacks fill or clear its own field: rewardedAd,
 * facebookRewardedAd or unityRewardReady. showRewardedAd reads those fields to choose.
 * DialogClickListener and CountdownTask share secondsElapsed, timer and progressDialog with this
 * class.
 */
package ads;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppSettings;
import app.dialog.LoaderDialog;
import app.screens.FantasyTeamsFragment;
import app.screens.PremiumCallbackAdapter;
import app.screens.TabSetupListener;

import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.RewardedVideoAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.elmetec.team.cricket.fantasy.BaseApp;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Random;
import java.util.Timer;

public final class RewardedAdManager {

    public AppSettings config = AppSettings.getInstance();

    public Activity activity;

    public RewardHost host;

    public RewardedAd rewardedAd;

    public RewardedVideoAd facebookRewardedAd;

    /**
     * True only between a successful Unity load and the next load start or failure.
     */
    public boolean unityRewardReady = false;

    public int secondsElapsed = 0;

    public LoaderDialog progressDialog;

    public Timer timer;

    /**
     * The Google load starts from the alternate id. A Facebook setup failure is only logged and
     * leaves facebookRewardedAd null, and the Unity load still follows.
     */
    public RewardedAdManager(Activity activity, RewardHost host) {
        this.activity = activity;
        this.host = host;
        progressDialog = new LoaderDialog(activity);

        loadGoogleRewardedAd(true);

        try {
            String facebookUnitId = config.facebookRewardedId;

            RewardedVideoAd rewardedVideoAd = new RewardedVideoAd(this.activity, facebookUnitId);
            RewardedVideoAdListener listener = new FacebookRewardedListener(this, rewardedVideoAd);
            rewardedVideoAd.loadAd(
                rewardedVideoAd.buildLoadAdConfig()
                    .withAdListener(listener)
                    .build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        loadUnityRewardedAd();
    }

    /**
     * useAlt true tries rewardedIdAlt and falls back to rewardedId when that id is "0" or its load
     * fails; useAlt false tries only rewardedId. For example, with rewardedIdAlt "0" the
     * constructor's call goes straight to loadGoogleRewardedAd(false).
     */
    public final void loadGoogleRewardedAd(boolean useAlt) {
        try {
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = builder.build();
            String adUnitId = config.rewardedId;
            if (useAlt)
                adUnitId = config.rewardedIdAlt;
            if (adUnitId.equals("0")) {
                if (useAlt)
                    loadGoogleRewardedAd(false);
                return;
            }

            RewardedAdLoadCallback callback = new RewardedAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError adError) {
                    // A failed load also clears any ad stored earlier.
                    rewardedAd = null;
                    if (useAlt)
                        loadGoogleRewardedAd(false);
                }

                @Override
                public final void onAdLoaded(RewardedAd o1) {
                    RewardedAd rewardedAd1 = o1;
                    rewardedAd = rewardedAd1;
                    // The callback is attached at load time, so closing the ad starts the next load.
                    rewardedAd1.setFullScreenContentCallback(new RewardedCallback(RewardedAdManager.this));
                }
            };

            RewardedAd.load(activity, adUnitId, adRequest, callback);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadUnityRewardedAd() {
        // Cleared first, so a show attempt made during loading falls through.
        unityRewardReady = false;
        String adUnitId = "Rewarded_Android";

        IUnityAdsLoadListener loadListener;
        loadListener = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String unitId) {
                unityRewardReady = true;
            }

            @Override
            public void onUnityAdsFailedToLoad(String unitId, UnityAds.UnityAdsLoadError error, String errorMessage) {
                unityRewardReady = false;
            }

        };

        UnityAds.load(adUnitId, loadListener);
    }

    /**
     * With autoRefresh on, nextInt(10) gives 0–9, so Facebook is preferred with chance
     * gridColumns/10; gridColumns 3 gives 30%. Otherwise Google is preferred, and each branch
     * falls back to the other network and then to Unity. With autoRefresh off Facebook is never
     * shown. When nothing is ready the call does nothing.
     */
    public final void showRewardedAd() {
        if (config.autoRefresh) {
            if (new Random().nextInt(10) < config.gridColumns) {
                if (facebookRewardedAd != null) {
                    facebookRewardedAd.show();
                } else {
                    if (rewardedAd != null) {
                        // callback is the TabSetupListener field, whose initializer runs before
                        // the constructor body.
                        rewardedAd.show(activity, callback);
                    } else if (unityRewardReady) {
                        showUnityRewardedAd();
                    }
                }
            } else {
                if (rewardedAd != null) {
                    rewardedAd.show(activity, callback);
                } else {
                    if (facebookRewardedAd != null) {
                        facebookRewardedAd.show();
                    } else if (unityRewardReady) {
                        showUnityRewardedAd();
                    }
                }
            }
        } else {
            if (rewardedAd != null) {
                rewardedAd.show(activity, callback);
            } else if (unityRewardReady) {
                showUnityRewardedAd();
            }
        }
    }

    public final void showUnityRewardedAd() {
        try {
            // unityAdsEnabled is checked only here, so Unity still loads when disabled but never
            // shows.
            if (unityRewardReady && config.unityAdsEnabled) {
                String unityPlacementId = "Rewarded_Android";

                UnityAds.show(activity, unityPlacementId, new IUnityAdsShowListener() {
                    @Override
                    public void onUnityAdsShowComplete(String unitId, UnityAds.UnityAdsShowCompletionState completionState) {
                        // The reload starts before the check, and only COMPLETED grants the
                        // reward, so a skipped video gives nothing.
                        loadUnityRewardedAd();
                        if (completionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                            grantReward();
                        }
                    }

                    @Override
                    public void onUnityAdsShowFailure(String adUnitId, UnityAds.UnityAdsShowError error, String message) {
                        loadUnityRewardedAd();
                    }

                    @Override
                    public void onUnityAdsShowStart(String adUnitId) {
                    }

                    @Override
                    public void onUnityAdsShowClick(String adUnitId) {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marker interface with no methods; grantReward casts it to PremiumCallbackAdapter.
     */
    public interface RewardHost {
    }


    /**
     * Called on a completed video from all three networks, and the cast throws unless host is a
     * PremiumCallbackAdapter. Fragment id 42 writes Match_42 = false; commit() writes
     * synchronously before the list refresh. rewardedAd is cleared whichever network paid out.
     */
    public final void grantReward() {
        PremiumCallbackAdapter adapter = (PremiumCallbackAdapter) host;
        FantasyTeamsFragment fragment = adapter.screen;

        int id = fragment.id;
        BaseApp.preferencesEditor.putBoolean("Match_" + id, false).commit();
        RecyclerView.Adapter recyclerAdapter = fragment.adapter;
        // A null adapter skips only the refresh; the preference is still written.
        if (recyclerAdapter != null)
            recyclerAdapter.notifyDataSetChanged();

        rewardedAd = null;
    }

    public TabSetupListener callback = new TabSetupListener(this);
}
