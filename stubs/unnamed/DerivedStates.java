// Stand-in for Compose runtime's derivedStateOf(policy, calculation): a read-only state whose value is the
// calculation's result. The stand-in caches nothing: every read runs the calculation.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DerivedStates {
    private DerivedStates() {
    }

    public static StateHolder3 create(Function0<?> calculation, MergePolicy policy) {
        return calculation::invoke;
    }
}
