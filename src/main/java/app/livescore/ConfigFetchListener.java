/*
 * Handles the result of the remote config fetch that RemoteConfigLoader starts. On success it
 * parses the JSON string under "config" and copies ad unit ids, app flags and decrypted endpoint
 * URLs into the owner's shared settings, starts ad loading, and then moves the splash screen to
 * its next step. The owner's callback is cast to SplashFragment, so the callback given to
 * RemoteConfigLoader has to be one. When the status code is present, it chooses one of three
 * paths: an install dialog, a server error dialog, or a version check that ends in the update
 * dialog or initAdsAndProceed.
 */
package app.livescore;

import com.elmetec.team.cricket.fantasy.BaseApp;

import app.core.CryptoUtils;
import app.screens.SplashFragment;

import ads.InterstitialAdManager;
import ads.NativeAdManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;
import java.util.Random;

import org.json.JSONObject;

/**
 * Completion listener for fetchAndActivate. The owner supplies the context, settings and callback,
 * and remoteConfig is read once the task has finished.
 */
public final class ConfigFetchListener implements OnCompleteListener<Boolean> {
    public final FirebaseRemoteConfig remoteConfig;
    public final RemoteConfigLoader owner;

    public ConfigFetchListener(RemoteConfigLoader owner, FirebaseRemoteConfig remoteConfig) {
        this.owner = owner;
        this.remoteConfig = remoteConfig;
    }

    /**
     * True when the remote version is above the installed one, comparing the dot-separated parts
     * as numbers; a missing part counts as 0, so "1.0.1" is above "1.0".
     */
    static boolean isNewer(String remote, String installed) {
        // split takes a regex, so the dot is escaped; "1.2" splits into "1" and "2".
        String[] remoteParts = remote.split("\\.");
        String[] installedParts = installed.split("\\.");
        // With remote "1.10" and installed "1.9", i=0 compares 1 with 1, and i=1 compares 10 with
        // 9, so the method returns true.
        for (int i = 0; i < Math.max(remoteParts.length, installedParts.length); i++) {
            // Integer.parseInt throws NumberFormatException for a part such as "2-beta". The
            // method does not catch it, so it reaches the caller.
            int remotePart = i < remoteParts.length ? Integer.parseInt(remoteParts[i].trim()) : 0;
            int installedPart = i < installedParts.length ? Integer.parseInt(installedParts[i].trim()) : 0;
            if (remotePart != installedPart) {
                return remotePart > installedPart;
            }
        }
        // Equal versions return false, including "1.0" against "1.0.0", because the missing third
        // part counts as 0.
        return false;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        RemoteConfigLoader owner = this.owner;
        FirebaseRemoteConfig remoteConfig = this.remoteConfig;
        // A null owner throws NullPointerException here, before any callback or setting is
        // touched.
        Objects.requireNonNull(owner);
        // When the fetch failed, nothing is applied and the splash shows its server error dialog.
        if (!task.isSuccessful()) {
            ((SplashFragment) owner.callback).showServerErrorDialog();
        } else {
            try {
                // If the activated "config" value is not valid JSON, the constructor throws and
                // the outer catch ends the handler with nothing applied.
                JSONObject json = new JSONObject(remoteConfig.getString("config"));
                // optJSONObject returns null when "ads" is missing. The first optString below then
                // throws, and the outer catch skips everything after it.
                JSONObject adIds = json.optJSONObject("ads");
                // Each short key fills one settings field. optString gives "" for a missing key,
                // so an absent id is stored as an empty string, not null.
                owner.settings.adMobBannerId = adIds.optString("b");
                owner.settings.adMobInterstitialId = adIds.optString("i");
                owner.settings.googleNativeId = adIds.optString("n");
                owner.settings.rewardedId = adIds.optString("v");
                owner.settings.appOpenId = adIds.optString("o");
                // Keys ending in X fill the fallback and alternate ids, and the keys bf, if, nf
                // and vf fill the Facebook ids.
                owner.settings.adMobBannerFallbackId = adIds.optString("bX");
                owner.settings.adMobInterstitialFallbackId = adIds.optString("iX");
                owner.settings.googleNativeIdAlt = adIds.optString("nX");
                owner.settings.rewardedIdAlt = adIds.optString("vX");
                owner.settings.appOpenIdAlt = adIds.optString("oX");
                owner.settings.facebookBannerId = adIds.optString("bf");
                owner.settings.facebookInterstitialId = adIds.optString("if");
                owner.settings.facebookNativeId = adIds.optString("nf");
                owner.settings.facebookRewardedId = adIds.optString("vf");
                // adsEnabled is false only when all three native ids equal "0". A missing key gives
                // "", which counts as on.
                owner.settings.adsEnabled = !owner.settings.googleNativeId.equals("0") || !owner.settings.googleNativeIdAlt.equals("0")
                        || !owner.settings.facebookNativeId.equals("0");
                // Interstitial and native loading starts as soon as the ids are stored, before the
                // "app" section is read.
                InterstitialAdManager.getInstance().loadAdMobAd(owner.context, false);
                NativeAdManager.getInstance().loadGoogleNativeAd(owner.context, false);
                // The app open change has its own try, so an exception there is printed and the
                // rest of the config still loads.
                try {
                    if (BaseApp.appOpenAd != null) {
                        BaseApp.appOpenAd.setEnabled(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                JSONObject appData = json.optJSONObject("app");
                // When the keys are absent, autoRefresh defaults to false and gridColumns to 5.
                owner.settings.autoRefresh = appData.optBoolean("fb", false);
                owner.settings.gridColumns = appData.optInt("ar", 5);
                // Facebook interstitial and native ads load only when the "fb" flag is true.
                if (owner.settings.autoRefresh) {
                    InterstitialAdManager.getInstance().loadFacebookAd(owner.context);
                    NativeAdManager.getInstance().loadFacebookNativeAd(owner.context);
                }
                // optString returns "" for a missing "s", and parsing "" throws. The URLs and
                // splash routing below are then skipped.
                int status = Integer.parseInt(appData.optString("s"));
                boolean force = appData.optBoolean("f");
                String version = appData.optString("v");
                String description = appData.optString("c");
                String encKey = appData.optString("k");
                // These optBoolean and optInt reads default to false and 0, except "sao", which
                // defaults to true.
                owner.settings.liveRefreshEnabled = appData.optBoolean("iaf");
                owner.settings.liveRefreshDelay = appData.optInt("aft");
                owner.settings.showAppOpenAd = appData.optBoolean("sao", true);
                owner.settings.immediateUpdate = appData.optBoolean("iu", false);
                owner.settings.leagueName = appData.optString("iptext");
                owner.settings.seriesId = appData.optInt("ipid");

                // This block has its own try, so a malformed push field is printed and the
                // endpoint URLs below are still set.
                try {
                    appData.optBoolean("pnin");
                    CryptoUtils.decrypt(encKey, appData.optString("pnur"));
                    String countries = appData.optString("pncn");
                    // Pick a random location when none is stored or the stored one is no longer offered
                    if (BaseApp.preferences.getString("loca", "").equals("") || !countries.contains(BaseApp.preferences.getString("loca", ""))) {
                        // With pncn "A,B,C", the split gives three entries and nextInt(3) picks
                        // index 0 to 2. An empty pncn splits into one empty entry, and that is
                        // what gets stored. The contains check above matches substrings, so a
                        // stored "A" also counts as offered in "AB,C".
                        int randomIndex = new Random().nextInt(countries.split(",").length);
                        String selectedCountry = countries.split(",")[randomIndex];
                        // commit writes the preference synchronously before the method continues.
                        BaseApp.preferencesEditor.putString("loca", selectedCountry).commit();
                    }
                    int pushIndex = new Random().nextInt(appData.optString("pnpj").split(",").length);
                    String pushJson = appData.optString("pnpj").split(",")[pushIndex];
                } catch (Exception e2) {
                    e2.printStackTrace();
                }

                // A missing "con" object leaves con null, and the next line throws; no URL is set
                // and no splash step follows.
                JSONObject con = json.optJSONObject("con");
                CryptoUtils.decrypt(encKey, con.optString("gab"));
                // Each endpoint is decrypted with the key read from "k". A throw from any of these
                // calls ends the handler before the status routing.
                owner.settings.matchesUrl = CryptoUtils.decrypt(encKey, con.optString("gm"));
                owner.settings.liveUrl = CryptoUtils.decrypt(encKey, con.optString("gl"));
                owner.settings.scorecardUrl = CryptoUtils.decrypt(encKey, con.optString("sc"));
                owner.settings.squadsUrl = CryptoUtils.decrypt(encKey, con.optString("sq"));
                owner.settings.commentaryUrl = CryptoUtils.decrypt(encKey, con.optString("cm"));
                owner.settings.seriesMatchesUrl = CryptoUtils.decrypt(encKey, con.optString("sml"));
                owner.settings.standingsUrl = CryptoUtils.decrypt(encKey, con.optString("stl"));
                owner.settings.seriesSquadsUrl = CryptoUtils.decrypt(encKey, con.optString("ssl"));
                owner.settings.playerStatsUrl = CryptoUtils.decrypt(encKey, con.optString("pt"));
                owner.settings.playerDescriptionUrl = CryptoUtils.decrypt(encKey, con.optString("pc"));
                owner.settings.playerSearchUrl = CryptoUtils.decrypt(encKey, con.optString("pse"));
                owner.settings.seriesStatsUrl = CryptoUtils.decrypt(encKey, con.optString("ss"));
                owner.settings.statTypesUrl = CryptoUtils.decrypt(encKey, con.optString("ssi"));
                owner.settings.specialUrl = CryptoUtils.decrypt(encKey, con.optString("sp"));
                owner.settings.rankingsUrl = CryptoUtils.decrypt(encKey, con.optString("rk"));
                owner.settings.teamsUrl = CryptoUtils.decrypt(encKey, con.optString("tl"));
                owner.settings.matchesByStatusUrl = CryptoUtils.decrypt(encKey, con.optString("tml"));
                owner.settings.competitionsUrl = CryptoUtils.decrypt(encKey, con.optString("td"));
                owner.settings.infoUrl = CryptoUtils.decrypt(encKey, con.optString("iu"));
                owner.settings.fantasyUrl = CryptoUtils.decrypt(encKey, con.optString("mfl"));
                owner.settings.sessionToken = CryptoUtils.decrypt(encKey, con.optString("smi"));

                // "cml" has its own try, so a failure leaves matchListUrl unchanged and the status
                // routing still runs.
                try {
                    owner.settings.matchListUrl = CryptoUtils.decrypt(encKey, con.optString("cml"));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }

                json.optJSONArray("my");

                // Status 501 shows the install dialog with the "c" text, 502 shows the server
                // error dialog, and any other value goes to the version check.
                if (status == 501) {
                    ((SplashFragment) owner.callback).showInstallDialog(description);
                } else if (status == 502) {
                    ((SplashFragment) owner.callback).showServerErrorDialog();
                } else {
                    try {
                        // Versions are compared part by part as numbers, so "1.10" ranks above
                        // "1.9". A part that is not a number throws, and no dialog or next step
                        // follows.
                        if (isNewer(version, owner.context.getPackageManager().getPackageInfo(owner.context.getPackageName(), 0).versionName)) {
                            ((SplashFragment) owner.callback).showUpdateDialog(force);
                        } else {
                            ((SplashFragment) owner.callback).initAdsAndProceed();
                        }
                    } catch (Exception e4) {
                        // A failed package lookup or version parse is printed here, and the splash
                        // receives no further call.
                        e4.printStackTrace();
                    }
                }
            } catch (Exception e5) {
                // The outer catch takes JSON errors and the status parse failure, leaving every
                // setting written before the throw in place.
                e5.printStackTrace();
            }
        }
    }
}
