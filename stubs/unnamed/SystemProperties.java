// Stand-in for Compose's SnapshotApplyResult, under the name the snapshot files give it: ApplySuccess is the
// success; a failure (ThrowingTask) throws from check after disposing the snapshot.
package unnamed;

public abstract class SystemProperties {
    /** Throws when the apply failed. */
    public void check() {
    }

    public static int intProperty(int defaultValue, int mask, String propertyName) {
        // kotlinx's systemProp for an int (a served library call, under the name the semaphore
        // code uses): the named system property, else defaultValue; mask bits 4 and 8 set the
        // minimum to 1 and the maximum to Integer.MAX_VALUE, the defaults of systemProp.
        int minValue = (mask & 4) != 0 ? 1 : 0;
        int maxValue = (mask & 8) != 0 ? Integer.MAX_VALUE : 0;
        return kotlinx.coroutines.internal.SystemPropsKt.systemProp(propertyName, defaultValue, minValue, maxValue);
    }

    /** Compose's Size.center: the offset of the middle of a packed Size (x float bits high, y low). */
    public static long center(long size) {
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        float y = Float.intBitsToFloat((int) size) / 2.0f;
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }


    /** Compose's changedToDownIgnoreConsumed: the pointer went down in this change. */
    public static boolean isNewlyDown(PointerChange change) {
        return !change.previousDown && change.down;
    }

    /**
     * Compose's positionChange / positionChangeIgnoreConsumed: how far the pointer moved (packed Offset, x float
     * bits high, y low); 0 for a consumed change unless ignoreConsumed.
     */
    public static long positionChange(PointerChange change, boolean ignoreConsumed) {
        if (!ignoreConsumed && change.isConsumed()) {
            return 0L;
        }
        float dx = Float.intBitsToFloat((int) (change.position >> 32)) - Float.intBitsToFloat((int) (change.previousPosition >> 32));
        float dy = Float.intBitsToFloat((int) change.position) - Float.intBitsToFloat((int) change.previousPosition);
        return ((long) Float.floatToRawIntBits(dx) << 32) | (Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
    }
}
