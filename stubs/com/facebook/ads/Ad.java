// Stand-in for Facebook Audience Network's com.facebook.ads.Ad, the type of every ad object.
package com.facebook.ads;

public interface Ad {
    /** Lets go of the ad's resources; the stand-in holds none. */
    default void destroy() {
    }
}
