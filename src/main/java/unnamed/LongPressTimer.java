package unnamed;

/**
 * The long-press timer of a dock button. armed while a press may still become a long press;
 * deadline is when the tap timeout ends (uptime), delay the rest of the long-press wait after it.
 */
public final class LongPressTimer {
    /** The extra ripple a fully charged long press adds, in progress units. */
    public static final float MAX_EXTRA = 1.25f;
    public boolean armed;
    public long deadline;
    public long delay;

    /**
     * The extra ripple radius at now: 0 until the tap timeout ends, then growing smoothly to
     * MAX_EXTRA as the long press charges. Without animations it stays 0.
     */
    public float progressAt(long now, boolean animate) {
        if (!animate || !armed || now <= deadline) {
            return 0f;
        }
        float fraction = Math.min(1f, (now - deadline) / (float) Math.max(1L, delay));
        return MAX_EXTRA * fraction * fraction * (3f - 2f * fraction);
    }
}
