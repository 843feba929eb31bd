// Stands in for Compose UI's Offset.round(): a packed float Offset (x high, y low) rounded to a packed IntOffset.
package unnamed;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long round(long offset) {
        return IntOffset.of(Math.round(OffsetValue.getX(offset)), Math.round(OffsetValue.getY(offset)));
    }
}
