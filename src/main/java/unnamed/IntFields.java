package unnamed;

/**
 * Plain mutable holder for four edge values and a flags word; nothing is validated.
 */
public final class IntFields {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int flags;

    /** The mobile network type that TelephonyDisplayInfo reports, and its override type. */
    public int displayType;
    public int overrideType;
}
