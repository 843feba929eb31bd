package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin's mapOf(vararg pairs) under the name the code uses. */
public final class Maps {
    private Maps() {
    }

    /** A map of the pairs' first values to their second values, in the pairs' order; a later pair with the same key wins. */
    public static Map fromEntries(ThreadLocalValue[] pairs) {
        LinkedHashMap map = new LinkedHashMap(pairs.length * 2);
        for (ThreadLocalValue pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
