package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The state a clickable layout node keeps (LayoutNodeElement): its click action, the packed
 * position of the current press (Offset.Unspecified, 0x7FC000007FC00000, when none) and the
 * pointer-input link that reports presses to it.
 */
public final class MotionState2 {
    public Function0 options;
    public long version;
    public MotionStateLink state;
}
