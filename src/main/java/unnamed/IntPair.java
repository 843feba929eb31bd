package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Holds two ints in one long so a pair can be stored, compared and hashed as a single value.
 */
public final class IntPair {
    public long bits;

    public static final IntPair fromBits(long bits) {
        IntPair instance = new IntPair();
        instance.bits = bits;
        // publish the initialized instance before handing it out
        VarHandle.storeStoreFence();
        return instance;
    }

    // packs two ints into one long, the first one in the upper 32 bits
    public static long pack(int high, int low) {
        // Masking low stops its sign from filling the upper half, so pack(1, -1) gives
        // 0x00000001FFFFFFFF.
        return (low & 4294967295L) | (((long) high) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        long bits = this.bits;
        return (obj instanceof IntPair) && bits == ((IntPair) obj).bits;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.bits);
    }

    @Override
    public final String toString() {
        long bits = this.bits;
        // The arithmetic shift keeps the sign of high, and the low half is masked and cast back
        // below.
        int high = (int) (bits >> 32);
        return Assertions.appendAndClose(new StringBuilder("(").append(high).append(", "), (int) (bits & 4294967295L), ')');
    }
}
