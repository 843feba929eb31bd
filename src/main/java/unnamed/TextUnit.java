package unnamed;

import java.lang.invoke.VarHandle;

public final class TextUnit {

  public long raw;

  public static final TextUnit create(long rawValue) {
    TextUnit instance = new TextUnit();
    instance.raw = rawValue;
    // The fence orders the write of raw before the new instance can be seen by another thread.
    VarHandle.storeStoreFence();
    return instance;
  }

  public static final boolean sameRaw(long a, long b) {
    return a == b;
  }

  @Override
  public final boolean equals(Object other) {
    long myRaw = this.raw;
    return ((other instanceof TextUnit)) && (myRaw == ((TextUnit) other).raw);
  }

  @Override
  public final int hashCode() {
    return Long.hashCode(this.raw);
  }

  @Override
  public final String toString() {
    long currentRaw = this.raw;
    // Only 0, 1L << 32 and 2L << 32 have names. Any other raw value, including one with low bits
    // set, prints Invalid.
    if (sameRaw(currentRaw, 0L)) {
      return "Unspecified";
    } else if (sameRaw(currentRaw, 4294967296L)) {
      return "Sp";
    } else {
      return sameRaw(currentRaw, 8589934592L) ? "Em" : "Invalid";
    }
  }

  /** TextUnit.Unspecified: no unit type, NaN value. */
  public static final long UNSPECIFIED = 0x7FC00000L;

  /** The unit-type bits of a packed TextUnit (0x1_0000_0000 sp, 0x2_0000_0000 em, 0 unspecified). */
  public static final long type(long packed) {
    return packed & 0xFF00000000L;
  }

  /** The float value of a packed TextUnit. */
  public static final float value(long packed) {
    return Float.intBitsToFloat((int) packed);
  }
}
