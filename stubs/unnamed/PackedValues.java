// Compose UI's packed geometry values (Size, Offset: two floats in one long) compared the way their value classes
// compare: by the packed bits.
package unnamed;

public final class PackedValues {
    private PackedValues() {
    }

    public static boolean equal(long first, long second) {
        return first == second;
    }
}
