// Stands in for Compose UI's DpSize accessors under their short names, doing their real work on the packed
// value (width's float bits in the high 32 bits, height's in the low 32): b = DpSize.width, a = DpSize.height.
package unnamed;

public final class c80 {
    private c80() {
    }

    public static float b(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float a(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
