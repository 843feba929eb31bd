// Stand-in for Compose animation's animateValueAsState(targetValue, typeConverter, animationSpec,
// visibilityThreshold, label, finishedListener): a state kept by the composer at this position. No frames run
// here, so it holds the target at once (as x12 does for colours).
package unnamed;

public final class TransitionAnimator {
    private TransitionAnimator() {
    }

    /** The state's value is the latest target. */
    private static final class TargetState implements StateHolder3 {
        private volatile Object value;

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }

    public static StateHolder3 animate(Object targetValue, VectorConverter converter, TransitionColorTarget animationSpec,
            Object visibilityThreshold, String label, xk0 composer, int changed, int defaults) {
        Object remembered = composer.M();
        if (remembered == gr.a) {
            remembered = new TargetState();
            composer.j0(remembered);
        }
        TargetState state = (TargetState) remembered;
        state.setValue(targetValue);
        return state;
    }
}
