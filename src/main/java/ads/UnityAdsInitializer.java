/*
 * Sets Unity Ads privacy metadata, then initializes the SDK, whose InitializationListener starts
 * the interstitial load on success; any setup exception is logged and swallowed.
 */
package ads;

import android.content.Context;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.metadata.MetaData;

import app.core.AppSettings;

public final class UnityAdsInitializer {
    public AppSettings config = AppSettings.getInstance();

    public UnityAdsInitializer(Context context) {
        try {
            // Both metadata objects are committed before initialize is called.
            MetaData metaData = new MetaData(context);
            metaData.set("privacy.mode", "mixed");
            metaData.commit();

            MetaData metaDataPrivacy = new MetaData(context);
            metaDataPrivacy.set("user.nonbehavioral", false);
            metaDataPrivacy.commit();

            String appId = "YOUR_UNITY_GAME_ID";
            UnityAds.initialize(context, appId, new InitializationListener());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
