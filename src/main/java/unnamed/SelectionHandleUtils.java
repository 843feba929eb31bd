package unnamed;

public abstract class SelectionHandleUtils {
    public static final AccessibilityKey selectionHandleInfoKey =
            new AccessibilityKey("SelectionHandleInfo");

    // Takes two floats packed as (high, low) bits and lowers the low one by 1.
    public static final long subtractOneFromPacked(long packed) {
        float intBitsToFloat = Float.intBitsToFloat((int) (packed >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (packed & 4294967295L)) - 1.0f;
        long floatToRawIntBits = Float.floatToRawIntBits(intBitsToFloat);
        // Masking the low half keeps its sign bits from overwriting the high float. For example,
        // (3.0, 5.0) becomes (3.0, 4.0).
        return (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | (floatToRawIntBits << 32);
    }
}
