// Stand-in for material's TabIndicatorInterpolator: package-private in every material version and
// absent from material 1.2.1, which the build links. Only the two members that
// app.tabs.indicator's interpolators use.
package com.google.android.material.tabs;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class TabIndicatorInterpolator {

    /** The bounds the indicator takes under a tab: the whole tab, or nothing for no tab. */
    public static RectF calculateIndicatorWidthForTab(TabLayout tabLayout, View tab) {
        if (tab == null) {
            return new RectF();
        }
        return new RectF(tab.getLeft(), tab.getTop(), tab.getRight(), tab.getBottom());
    }

    /** Sets the indicator's bounds (and look) for a fraction of the way from startTitle to endTitle. */
    public abstract void updateIndicatorForOffset(
            TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator);
}
