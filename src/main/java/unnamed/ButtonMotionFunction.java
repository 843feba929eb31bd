package unnamed;

/**
 * Merged layer blocks of the button preview, told apart by kind. ButtonPreview uses kind 0 as its graphics-layer
 * block with the click action, scale, enabled flag, content and style; that body is not in the first commit
 * (MotionFunction kind 0 is the card preview's version without the style).
 */
public final class ButtonMotionFunction implements BodyLambda {
    public final int kind;
    public Producer onClick;
    public float densityScale;
    public boolean enabled;
    public Producer content;
    public PreviewStyle style;

    public ButtonMotionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        throw new IllegalStateException("ButtonMotionFunction kind " + kind + " is not in the first commit");
    }
}
