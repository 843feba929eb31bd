// Stands in for Compose UI's DpSize boxed as an object (a value class): width's float bits in the high 32 bits of
// packed, height's in the low 32.
package unnamed;

public final class DpSizeValue {
    public long packed;

    @Override
    public boolean equals(Object other) {
        return other instanceof DpSizeValue && ((DpSizeValue) other).packed == packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packed);
    }

    @Override
    public String toString() {
        if (packed == 0x7fc000007fc00000L) {
            return "DpSize.Unspecified";
        }
        return Float.intBitsToFloat((int) (packed >> 32)) + ".dp x " + Float.intBitsToFloat((int) packed) + ".dp";
    }
}
