// Compose UI's TextRange accessors under the short name the code uses, on a packed range (start in the high
// 32 bits, end in the low 32): g is min, f is max.
package unnamed;

public final class rd2 {
    private rd2() {
    }

    /** TextRange.min: the smaller of start and end. */
    public static int g(long packed) {
        return Math.min((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
    }

    /** TextRange.max: the larger of start and end. */
    public static int f(long packed) {
        return Math.max((int) (packed >> 32), (int) (packed & 0xFFFFFFFFL));
    }

    /** A static int of TextRange that the code reads and discards (MultiStepAction); which one is not known. */
    public static final int c = 0;
}
