// Stands in for Compose UI's TextUnitType (a value class over the unit-type bits of a TextUnit).
package unnamed;

public final class TextUnitType {
    private TextUnitType() {
    }

    public static final long UNSPECIFIED = 0L;
    public static final long SP = 0x100000000L;
    public static final long EM = 0x200000000L;

    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
