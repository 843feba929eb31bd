// Compose runtime's DerivedSnapshotState under another short name of the shortened build; q50 is the class.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class o6 extends q50 {
    public o6(Function0<?> calculation, Object policy) {
        super(calculation, policy);
    }
}
