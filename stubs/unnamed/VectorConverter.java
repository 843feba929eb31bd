// Stands in for Compose animation-core's TwoWayConverter: a value to an animation vector and back. The code reads
// the two functions under two names each (toVector/convertToVector, fromVector/convertFromVector).
package unnamed;

import kotlin.jvm.functions.Function1;

public class VectorConverter {
    public final Function1 toVector;
    public final Function1 fromVector;
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public VectorConverter(Function1 toVector, Function1 fromVector) {
        this.toVector = toVector;
        this.fromVector = fromVector;
        this.convertToVector = toVector;
        this.convertFromVector = fromVector;
    }
}
