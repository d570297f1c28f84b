package animation;

/** Linear interpolation for the tab indicators. */
public final class InterpolationUtils {

    /** The int fraction of the way from startValue to endValue, rounded. */
    public static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * (endValue - startValue));
    }

    /**
     * Runs from startValue to endValue while fraction goes from startFraction to endFraction, and
     * holds the nearer end outside that range.
     */
    public static float lerpInRange(
            float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        float t = (fraction - startFraction) / (endFraction - startFraction);
        return startValue + t * (endValue - startValue);
    }
}
