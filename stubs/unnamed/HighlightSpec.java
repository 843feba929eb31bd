// A backdrop highlight as the card preview builds it (PanelAnimationLambda kind 3, guess: a Kyant-style
// Highlight(width, alpha, style)): the first value and the style are kept from DEFAULT and the middle one follows the
// press. stiffness keeps the code's name for the first value.
package unnamed;

public final class HighlightSpec {
    /** The default highlight; its numbers are not in the first commit (guess: width 0.5, alpha 1, default style). */
    public static final HighlightSpec DEFAULT = new HighlightSpec(0.5f, 1.0f, ColorSpec.DEFAULT);

    public final float stiffness;
    public final float value;
    public final ColorSpec color;

    public HighlightSpec(float stiffness, float value, ColorSpec color) {
        this.stiffness = stiffness;
        this.value = value;
        this.color = color;
    }
}
