package unnamed;

import java.util.LinkedHashMap;

public final class CopiedLinkedMap extends ExtrasHolder {
    public CopiedLinkedMap(final ExtrasHolder other) {
        // Copies every extra from other, in other's iteration order.
        final LinkedHashMap ext = other.extras;
        extras.putAll(ext);
    }
}
