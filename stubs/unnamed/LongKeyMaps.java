// Stand-in for androidx.collection's emptyLongObjectMap(): the shared empty long-keyed map.
package unnamed;

public final class LongKeyMaps {
    private LongKeyMaps() {
    }

    /** The empty map; nothing is ever put into it. */
    public static final LongKeyMap DEFAULT = new LongKeyMap();
}
