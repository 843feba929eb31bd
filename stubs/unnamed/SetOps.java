// Stand-in for kotlin.collections' Set.plus(element) and Set.minus(element) under the names the code
// calls: both return a new LinkedHashSet and leave the given set as it is.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetOps {
    private SetOps() {
    }

    /** A copy of set with element added at the end (kept in place when already there). */
    public static LinkedHashSet addToSet(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }

    /** A copy of set without element. */
    public static LinkedHashSet removeFromSet(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
