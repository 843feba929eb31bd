package unnamed;

import java.util.LinkedHashMap;

/** MutableCreationExtras: a writable copy of other extras; map is the extras map itself. */
public final class KeyStore extends CreationExtras {
    public final LinkedHashMap<Object, Object> map = extras;

    public KeyStore(CreationExtras initial) {
        extras.putAll(initial.extras);
    }
}
