/*
 * Moves the tab indicator by fading rather than sliding. For the first half of the move it sits
 * under the start tab and fades out, then it jumps under the end tab and fades back in; only its
 * horizontal bounds change.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.InterpolationUtils;

public final class FadeIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(
            TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        // At exactly 0.5 the end tab is chosen, and its alpha starts from 0.
        View view = fraction < 0.5 ? startTitle : endTitle;
        // fraction 0.25 maps to alpha 0.5 on the way out, and 0.75 maps to 0.5 on the way back in.
        float newAlpha =
                fraction < 0.5
                        ? InterpolationUtils.lerpInRange(1F, 0F, 0F, 0.5F, fraction)
                        : InterpolationUtils.lerpInRange(0F, 1F, 0.5F, 1F, fraction);

        RectF rect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        indicator.setBounds(
                (int) rect.left,
                indicator.getBounds().top,
                (int) rect.right,
                indicator.getBounds().bottom);
        // Alpha 0.5 becomes 127, because the cast truncates 127.5.
        indicator.setAlpha((int) (newAlpha * 255));
    }
}
