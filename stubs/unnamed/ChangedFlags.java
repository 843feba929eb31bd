// Stand-in for Compose's updateChangedFlags (androidx.compose.runtime.RecomposeScopeImplKt) and the other static
// helpers the shortened build put together under this name.
package unnamed;

public final class ChangedFlags {
    // Each parameter has three bits from bit 1 on; these masks pick the low and the middle bit of every one.
    private static final int CHANGED_LOW_BIT_MASK = 0b001_001_001_001_001_001_001_001_001_001_0;
    private static final int CHANGED_HIGH_BIT_MASK = CHANGED_LOW_BIT_MASK << 1;
    private static final int CHANGED_MASK = ~(CHANGED_LOW_BIT_MASK | CHANGED_HIGH_BIT_MASK);

    private ChangedFlags() {
    }

    /**
     * The changed flags a restarted group passes on: a parameter known to be the same or different becomes
     * "same" (0b01), a static one (0b11) stays static, and the other bits are kept.
     */
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & CHANGED_LOW_BIT_MASK;
        int highBits = flags & CHANGED_HIGH_BIT_MASK;
        return (flags & CHANGED_MASK) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int toChangedFlags(int flags) { return updateChangedFlags(flags); }
    public static int update(int flags) { return updateChangedFlags(flags); }
    public static int updateFlags(int flags) { return updateChangedFlags(flags); }
    public static int updateChanged(int flags) { return updateChangedFlags(flags); }
    public static int of(int flags) { return updateChangedFlags(flags); }
    public static int adjust(int flags) { return updateChangedFlags(flags); }
    public static int fromFlags(int flags) { return updateChangedFlags(flags); }
    public static int H(int flags) { return updateChangedFlags(flags); }
}
