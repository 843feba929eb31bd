// Stand-in for the LongObjectMap<Selection> of Compose foundation's selection code: selections keyed by
// selectable id (a long-keyed map, see LongKeyMap).
package unnamed;

public final class SelectionMap extends LongKeyMap {
}
