/*
 * Checks the tab indicator interpolators with two laid-out views, the first spanning x 0 to 100
 * and the second 200 to 300, moving a 4-pixel-high GradientDrawable between them. Each call passes
 * the offset of the move from the first view toward the second, and the tests read back the bounds
 * and alpha the interpolator set.
 */
package app.tabs.indicator;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.google.android.material.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IndicatorInterpolatorTest {

    /**
     * TabLayout needs a Material theme, so the application context is wrapped in one.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);
    private final TabLayout tabs = new TabLayout(context);
    private final View first = tab(0, 100);
    private final View second = tab(200, 300);
    private final GradientDrawable indicator = new GradientDrawable();

    @Before
    public void placeIndicatorUnderTheTabs() {
        // Only left and right should change during the tests; every assertion checks that top 44
        // and bottom 48 stay.
        indicator.setBounds(0, 44, 0, 48);
    }

    @Test
    public void fadeJumpsToTheNearerTabAtHalfWayWhereItIsInvisible() {
        FadeIndicatorInterpolator fade = new FadeIndicatorInterpolator();

        fade.updateIndicatorForOffset(tabs, first, second, 0f, indicator);
        assertEquals(new Rect(0, 44, 100, 48), indicator.getBounds());
        assertEquals(255, indicator.getAlpha());
        // Fade keeps the indicator on one tab and fades it out toward the middle: at 0.5 it
        // already sits on the second tab with alpha 0, then fades back to 255 at 1.
        fade.updateIndicatorForOffset(tabs, first, second, 0.5f, indicator);
        assertEquals(new Rect(200, 44, 300, 48), indicator.getBounds());
        assertEquals(0, indicator.getAlpha());
        fade.updateIndicatorForOffset(tabs, first, second, 1f, indicator);
        assertEquals(new Rect(200, 44, 300, 48), indicator.getBounds());
        assertEquals(255, indicator.getAlpha());
    }

    @Test
    public void slideStretchesTheLeadingEdgeAheadEitherWay() {
        SlideIndicatorInterpolator slide = new SlideIndicatorInterpolator();

        slide.updateIndicatorForOffset(tabs, first, second, 0f, indicator);
        assertEquals(new Rect(0, 44, 100, 48), indicator.getBounds());
        slide.updateIndicatorForOffset(tabs, first, second, 0.5f, indicator);
        // At half way the slide indicator spans 59 to 241, wider than either 100-pixel tab and
        // reaching past both inner edges (100 and 200), so it stretches rather than translating.
        assertEquals(new Rect(59, 44, 241, 48), indicator.getBounds());
        slide.updateIndicatorForOffset(tabs, first, second, 1f, indicator);
        assertEquals(new Rect(200, 44, 300, 48), indicator.getBounds());
        // Moving the other way at the same offset gives the same bounds, so the stretch is
        // symmetric.
        slide.updateIndicatorForOffset(tabs, second, first, 0.5f, indicator);
        assertEquals(new Rect(59, 44, 241, 48), indicator.getBounds());
    }

    private View tab(int left, int right) {
        View view = new View(context);
        // The views are never attached to a window, so layout is what gives them the left and
        // right the interpolators read.
        view.layout(left, 0, right, 48);
        return view;
    }
}
