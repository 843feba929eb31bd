// Compose material's slider calcFraction: where pos lies between a and b, from 0 to 1 (0 when a == b).
package unnamed;

public final class InterpolationUtils {
    private InterpolationUtils() {
    }

    public static float fraction(float pos, float a, float b) {
        float fraction = b - a == 0.0f ? 0.0f : (pos - a) / (b - a);
        return Math.max(0.0f, Math.min(1.0f, fraction));
    }
}
