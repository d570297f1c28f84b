/*
 * Moves the tab indicator between tabs by easing its left and right edges at different rates, so
 * it stretches toward the target and then catches up. Top and bottom are kept, and at fractions 0
 * and 1 both edges sit exactly on the start and end tabs.
 */
package app.tabs.indicator;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

import animation.InterpolationUtils;

/**
 * A {@link TabIndicatorInterpolator} implementation which slides the indicator from one {@link
 * View} to another.
 */
public final class SlideIndicatorInterpolator extends TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(
            TabLayout tabLayout, View startTitle, View endTitle, float fraction, Drawable indicator) {
        RectF startRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endRect = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);

        float startLeft, endRight;

        // Moving right, the right edge leads with the sine curve and the left edge trails with 1 −
        // cos; moving left, the two curves swap. At fraction 0.5 the leading edge has covered
        // about 70.7% of its distance and the trailing edge about 29.3%.
        if (startRect.left < endRect.left) {
            startLeft = (float) (1 - Math.cos(fraction * Math.PI / 2));
            endRight = (float) Math.sin(fraction * Math.PI / 2);
        } else {
            startLeft = (float) Math.sin(fraction * Math.PI / 2);
            endRight = (float) (1 - Math.cos(fraction * Math.PI / 2));
        }

        // Animate left to 'left' and right to 'right'
        indicator.setBounds(
                InterpolationUtils.lerp((int) startRect.left, (int) endRect.left, startLeft),
                indicator.getBounds().top,
                InterpolationUtils.lerp((int) startRect.right, (int) endRect.right, endRight),
                indicator.getBounds().bottom);
    }
}
