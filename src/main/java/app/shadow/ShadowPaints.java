/*
 * Holds the paints and shared gradient tables for drawing a soft shadow. setBaseColor makes three
 * shades of one color at falling alpha, 68, 20 and 0 out of 255, and gives the strongest to the
 * solid shadow paint.
 */
package app.shadow;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPaints {
    public static final float[] threeStopPositions = { 0.0f, 0.5f, 1.0f };
    public static final int[] threeStopColors = new int[3];
    public static final float[] fourStopPositions = { 0.0f, 0.0f, 0.5f, 1.0f };
    public static final int[] fourStopColors = new int[4];

    public final Path path = new Path();

    public int startAlpha;
    public int middleAlpha;
    public int endAlpha;

    public final Paint clearPaint = new Paint();
    public final Paint shadowPaint = new Paint();

    public final Paint cornerPaint;
    public final Paint edgePaint;

    public ShadowPaints() {
        // couleur d'ombre par défaut noir
        setBaseColor(Color.BLACK);
        clearPaint.setColor(Color.TRANSPARENT);

        // edgePaint is copied from cornerPaint so both share the dither flag and fill style.
        cornerPaint = new Paint(Paint.DITHER_FLAG);
        cornerPaint.setStyle(Paint.Style.FILL);

        edgePaint = new Paint(cornerPaint);
    }

    /**
     * Keeps the color's RGB and replaces only its alpha; for example, black gives 0x44000000,
     * 0x14000000 and 0x00000000.
     */
    public void setBaseColor(int color) {
        startAlpha = ColorUtils.setAlphaComponent(color, 68);
        middleAlpha = ColorUtils.setAlphaComponent(color, 20);
        endAlpha = ColorUtils.setAlphaComponent(color, 0);
        shadowPaint.setColor(startAlpha);
    }
}
