// A static int the duration arithmetic reads and then ignores (an inlined constant's leftover read).
package unnamed;

public final class RangeConstants {
    private RangeConstants() {
    }

    public static final int MARKER = 0;
}
