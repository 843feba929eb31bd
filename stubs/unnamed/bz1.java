// Compose animation-core's Offset animation constants under a short name: b is the Offset vector converter, c the
// Offset visibility threshold (Offset(0.5, 0.5), packed: x in the high 32 bits, y in the low 32).
package unnamed;

public final class bz1 {
    private bz1() {
    }

    public static final bh2 b = new bh2() {
    };

    public static final long c = ((long) Float.floatToRawIntBits(0.5f) << 32)
            | (Float.floatToRawIntBits(0.5f) & 0xFFFFFFFFL);
}
