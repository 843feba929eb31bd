// Compose runtime's DerivedSnapshotState (derivedStateOf) under its short name: the value is the calculation's
// result, worked out again on each read (no snapshot observation to cache it here); the policy is kept.
package unnamed;

import kotlin.jvm.functions.Function0;

public class q50 implements z52, DerivedValue, ComputedState {
    public final Function0<?> calculation;
    public final Object policy;

    public q50(Function0<?> calculation, Object policy) {
        this.calculation = calculation;
        this.policy = policy;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
