// Compose animation-core's AnimationState suspend animations under the short name the code uses. No frames run
// here: animateDecay (h) ends where it is without running its block, animateTo (i, j) ends at its target at
// once, running its block one time with the target as the current value.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class pi1 {
    private pi1() {
    }

    /** AnimationState.animateDecay(decaySpec, sequentialAnimation, block). */
    public static Object h(cb state, Object decaySpec, boolean sequentialAnimation, Object block) {
        return Unit.INSTANCE;
    }

    /** AnimationState.animateTo(target, animationSpec, sequentialAnimation, block). */
    @SuppressWarnings("unchecked")
    public static Object i(cb state, float target, Object animationSpec, boolean sequentialAnimation, Object block) {
        state.value = target;
        state.velocity = 0.0f;
        ((Function1<Object, Object>) block).invoke(new ab(new SnapshotMutableState(target)));
        return Unit.INSTANCE;
    }

    /** {@code animateTo$default}: the same with the defaults of the mask applied. */
    public static Object j(cb state, float target, Object animationSpec, boolean sequentialAnimation, Object block,
            int defaults) {
        return i(state, target, animationSpec, sequentialAnimation, block);
    }
}
