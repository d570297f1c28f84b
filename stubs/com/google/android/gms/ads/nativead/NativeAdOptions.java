// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAdOptions (defaults
// only) and its Builder.
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {

    NativeAdOptions(Builder builder) {
    }

    public static final class Builder {

        public NativeAdOptions build() {
            return new NativeAdOptions(this);
        }
    }
}
