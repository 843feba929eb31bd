// Stands in for Compose foundation's selection Direction (BEFORE, ON, AFTER: where a handle lies against a
// selectable's bounds); compare is resolve2dDirection(x, y): the vertical direction decides unless it is ON.
package unnamed;

public enum OffsetComparison {
    BEFORE,
    ON,
    AFTER;

    public static OffsetComparison compare(OffsetComparison x, OffsetComparison y) {
        return y == ON ? x : y;
    }
}
