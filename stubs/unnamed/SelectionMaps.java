// Stand-in for emptyLongObjectMap() as the selection code names it: the shared empty selection map.
package unnamed;

public final class SelectionMaps {
    private SelectionMaps() {
    }

    public static final SelectionMap EMPTY = new SelectionMap();
}
