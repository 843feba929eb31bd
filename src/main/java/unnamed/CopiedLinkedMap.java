/*
 * Builds a CreationExtras whose extras map starts with every entry of another one.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class CopiedLinkedMap extends CreationExtras {
    public CopiedLinkedMap(final CreationExtras other) {
        final LinkedHashMap ext = other.extras;
        extras.putAll(ext);
    }
}
