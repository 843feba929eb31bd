// Stands in for miuix's Slider(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, ...) under
// the name the display-mode list calls it by; the stand-in composer draws nothing and keeps it in its shown list as a
// slider (its onValueChangeFinished as the item's onClick); the callbacks are only called by a drag.
package unnamed;

public final class Sliders {
    private Sliders() {
    }

    public static void updateRangeDuration(float value, kotlin.jvm.functions.Function1 onValueChange, f61 modifier,
            boolean reverse, kotlin.ranges.ClosedFloatingPointRange valueRange,
            kotlin.jvm.functions.Function0 onValueChangeFinished, float height, Object colors, Object effect,
            float step, UiComposer composer, int changed, int defaults) {
        ((Composer) composer).show(new ShownItem("slider", null, value, valueRange, onValueChangeFinished, onValueChange));
    }
}
