package unnamed;

/**
 * Holds the arguments for one inputField call, which invoke makes later.
 */
public final class ComposeRenderInvoker implements Function2P {

    public InputValue value;

    public BodyLambda onValueChange;

    public ElementModifier modifier;

    public long color;

    public FieldStyle fieldStyle;

    public float weight;

    public String label;

    public boolean enabled;

    public ColorToken colorToken;

    public KeyboardConfig keyboardConfig;

    public KeyboardHandler keyboardHandler;

    public boolean readOnly;

    public int maxLines;

    public int minLines;

    public ContentMatcher matcher;

    public BodyLambda onLayout;

    public FieldShape shape;

    /**
     * Every field is copied to a local, then inputField renders with obj as the composer; obj2 is
     * ignored. The flag constant goes through ComposeFlags.updateChangedFlags unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        InputValue value = this.value;
        BodyLambda onValueChange = this.onValueChange;
        ElementModifier modifier = this.modifier;
        long color = this.color;
        FieldStyle fieldStyle = this.fieldStyle;
        float weight = this.weight;
        String label = this.label;
        boolean enabled = this.enabled;
        ColorToken colorToken = this.colorToken;
        KeyboardConfig keyboardConfig = this.keyboardConfig;
        KeyboardHandler keyboardHandler = this.keyboardHandler;
        boolean readOnly = this.readOnly;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        ContentMatcher matcher = this.matcher;
        BodyLambda onLayout = this.onLayout;
        FieldShape shape = this.shape;
        UiComposer composer = (UiComposer) obj;
        BelveNixUiKt.inputField(value, onValueChange, modifier, color, fieldStyle, weight, label, enabled, colorToken,
                keyboardConfig, keyboardHandler, readOnly, maxLines, minLines, matcher, onLayout, shape, composer,
                ComposeFlags.updateChangedFlags(1572865));
        return UnitValue.INSTANCE;
    }
}
