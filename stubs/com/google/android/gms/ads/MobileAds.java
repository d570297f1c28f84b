// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (not served by the
// registries here). Ads never fill; starting the SDK does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context) {
    }
}
