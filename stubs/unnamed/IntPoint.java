// Stands in for Compose UI's IntOffset operators (plus, minus) under the name LayoutCoordinatesWrapper uses: packed
// int pairs (x high, y low), the same arithmetic as IntOffset.add/subtract, to which they forward.
package unnamed;

public final class IntPoint {
    private IntPoint() {
    }

    public static long plus(long first, long second) {
        return IntOffset.add(first, second);
    }

    public static long minus(long first, long second) {
        return IntOffset.subtract(first, second);
    }
}
