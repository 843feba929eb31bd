package unnamed;

/**
 * The display settings CornerInsetComposable wraps a scene with: whether the corner modifier is on,
 * whether leaving scenes get the touch-blocking modifier, and the strength of the overlay. Only the
 * members CornerInsetComposable reads; the rest is not in the first commit.
 */
public final class InsetsConfig {
    public boolean enabled;
    public boolean animate;
    public float overlayStrength;
}
