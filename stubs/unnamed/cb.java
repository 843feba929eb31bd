// Stands in for Compose animation-core's AnimationState: the running state of an animation,
// handed on when a scroll animation is cancelled (see ScopeCancellation).
package unnamed;

public class cb {

    /** The current value and velocity, boxed (an AnimationState of Float). */
    public Object value = 0.0f;
    public Object velocity = 0.0f;

    /** The velocity. */
    public Object a() {
        return velocity;
    }

    /** The value as a state (Animatable's internal state reads it through getValue). */
    public final MutableState valueState = new SnapshotMutableState(0.0f);
    /** The velocity as an animation vector, or null for a state made by the no-argument constructor. */
    public ValueVector velocityVector;
    /** The frame time of the last update; Long.MIN_VALUE when none. */
    public long lastFrameTimeNanos = Long.MIN_VALUE;
    public long finishedTimeNanos = Long.MIN_VALUE;
    public boolean isRunning;

    public cb() {
    }

    /**
     * AnimationState(typeConverter, initialValue, initialVelocityVector, ...) with its defaults: mask bits name the
     * defaulted arguments (4: the velocity starts at zero, in the converter's vector shape).
     */
    public cb(VectorConverter converter, Object initialValue, AnimVector initialVelocity, int mask) {
        this.value = initialValue;
        this.valueState.setValue(initialValue);
        AnimVector velocity = (mask & 4) != 0 || initialVelocity == null
                ? ((AnimVector) converter.toVector.invoke(initialValue)).newVector()
                : initialVelocity;
        this.velocityVector = (ValueVector) velocity;
    }
}
