/*
 * Reads the platform's emoji consistency set through reflection. It falls back to an empty set
 * when the class or method is absent, the call throws, the result is null, or any entry is not an
 * int array.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class EmojiConsistencyLoader {
    @SuppressWarnings("unchecked")
    public static Set<int[]> loadEmojiConsistencySet() {
        try {
            Object set = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet").invoke(null);
            if (set == null) return Collections.emptySet();
            for (Object entry : (Set<?>) set) {
                if (!(entry instanceof int[])) return Collections.emptySet();
            }
            return (Set<int[]>) set;
        } catch (Throwable t) {
            return Collections.emptySet();
        }
    }
}
