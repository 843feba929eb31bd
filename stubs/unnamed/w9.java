// Stands in for Compose animation-core's Animatable: it holds the value, and an animation ends at its
// target at once (no frames run here).
package unnamed;

import kotlin.Unit;

public class w9 {
    /** The running AnimationState, handed to the effects that follow the animation. */
    public final cb c = new cb();
    public final Object typeConverter;
    public final Object visibilityThreshold;
    private Object value;

    /** {@code Animatable(initialValue, typeConverter, visibilityThreshold, label)}; bit 8 of defaults leaves the label out. */
    public w9(Object initialValue, Object typeConverter, Object visibilityThreshold, int defaults) {
        this.value = initialValue;
        this.typeConverter = typeConverter;
        this.visibilityThreshold = visibilityThreshold;
    }

    /** The current value. */
    public Object d() {
        return value;
    }

    /** Sets the value at once (snapTo). */
    public void e(Object value) {
        this.value = value;
    }

    /** {@code animateTo$default}: the animation ends at the target value at once. */
    public static Object c(w9 animatable, Object targetValue, Object animationSpec, Object initialVelocity, int defaults) {
        animatable.e(targetValue);
        return Unit.INSTANCE;
    }
}
