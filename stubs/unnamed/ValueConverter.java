// Stands in for a Compose animation-core TwoWayConverter under the name the code uses (see VectorConverter).
package unnamed;

import kotlin.jvm.functions.Function1;

public class ValueConverter extends VectorConverter {
    public ValueConverter(Function1 toVector, Function1 fromVector) {
        super(toVector, fromVector);
    }
}
