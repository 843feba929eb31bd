// Stands in for miuix's scroll-end haptic modifier node (ScrollEndHapticElement's node): it keeps the haptic
// feedback type to play when a scroll reaches its end and the current scroll phase. No scroll events reach the
// stand-in nodes, so it plays nothing.
package unnamed;

public class HapticScroller extends ModifierNode {
    public int hapticFeedbackType;
    public ScrollPhase phase = ScrollPhase.Idle;
}
