// Stands in for Compose foundation's CursorAnimationState: the text cursor's blinking alpha. Nothing runs the
// blink here, so the alpha stays at its start value (1, visible).
package unnamed;

public final class CursorAnimation {
    public final FloatValueState alpha = new FloatValueState(1.0f);
}
