// Stand-in for Facebook Audience Network's com.facebook.ads.AudienceNetworkAds (not served by the
// registries here). Ads never fill; starting the SDK does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
