/*
 * Stateless factory, shared as a single instance, that builds a DualMotionState with two fresh
 * MotionStates and a StateStore pointing back to it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class DefaultStateFactory implements StateFactory {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    @Override
    public final StateHolder createState() {
        DualMotionState composeState = new DualMotionState();
        MotionState animationState = new MotionState();
        composeState.primaryState = animationState;

        MotionState animationState2 = new MotionState();
        composeState.secondaryState = animationState2;

        StateStore stateStore = new StateStore();
        stateStore.owner = composeState;
        // The fence makes the store's owner link visible before the store is published on
        // composeState.
        VarHandle.storeStoreFence();
        composeState.store = stateStore;
        VarHandle.storeStoreFence();

        return composeState;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity equality with a constant hash code holds together because only INSTANCE is
        // meant to exist.
        return this == o;
    }

    @Override
    public final int hashCode() {
        return 1;
    }
}
