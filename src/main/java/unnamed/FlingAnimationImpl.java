/*
 * Runs a fling through gx1 state and an ex1 model. A nonzero speed throws qe0 when the state's
 * h.a() is false, while a zero speed never throws.
 */
package unnamed;

public final class FlingAnimationImpl implements kw1 {
    public ex1 decayModel;
    public gx1 animationState;

    @Override
    public final float a(float initialSpeed) {
        gx1 animationState = this.animationState;
        if (Math.abs(initialSpeed) != 0.0f && !((Boolean) animationState.h.a()).booleanValue()) {
            throw new qe0("The fling animation was cancelled", 0);
        }
        return animationState.d(animationState.g(decayModel.a(2, animationState.e(animationState.h(initialSpeed)))));
    }
}
