// Stands in for miuix's Slider (progress, onProgressChange, enabled, minValue, maxValue): a library composable
// that draws the track and thumb. Nothing is drawn or dragged here, so onProgressChange is only called by
// a test or host that moves the slider through move().
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Slider {
    private Slider() {
    }

    public static void slider(float progress, Function1 onProgressChange, boolean enabled, float minValue,
            float maxValue, Object composer) {
    }

    /** What a drag to progress would report: the value clamped into the slider's range. */
    public static Object move(Function1 onProgressChange, float progress, float minValue, float maxValue) {
        return onProgressChange.invoke(Float.valueOf(Math.max(minValue, Math.min(maxValue, progress))));
    }
}
