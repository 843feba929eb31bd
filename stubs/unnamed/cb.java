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
}
