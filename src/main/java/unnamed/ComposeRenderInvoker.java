/*
 * Captures every argument of a text-field call in public fields and replays them when invoked as a
 * two-argument function. The fields must all be filled before invoke runs, since each is passed to
 * ErrorHelper.textField in declared order. The first argument must be the composer; the call
 * always returns the unit value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposeRenderInvoker implements Function2 {

    public RouteKey value;

    public BodyLambda onValueChange;

    public ModifierChain modifier;

    public long color;

    public FieldStyle fieldStyle;

    public float weight;

    public String label;

    public boolean enabled;

    public ColorToken colorToken;

    public KeyboardOptions keyboardConfig;

    public OptionalValue keyboardHandler;

    public boolean readOnly;

    /**
     * maxLines is passed to textField before minLines, so swapping the values assigned to these
     * two fields swaps the limits.
     */
    public int maxLines;

    public int minLines;

    public ContentMatcher matcher;

    public BodyLambda onLayout;

    public FieldShape shape;

    /**
     * Every field is copied to a local, then inputField renders with obj as the composer; obj2 is
     * ignored. The flag constant goes through ChangedFlags.updateChangedFlags unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        RouteKey value = this.value;
        BodyLambda onValueChange = this.onValueChange;
        ModifierChain modifier = this.modifier;
        long color = this.color;
        FieldStyle fieldStyle = this.fieldStyle;
        float weight = this.weight;
        String label = this.label;
        boolean enabled = this.enabled;
        ColorToken colorToken = this.colorToken;
        KeyboardOptions keyboardConfig = this.keyboardConfig;
        OptionalValue keyboardHandler = this.keyboardHandler;
        boolean readOnly = this.readOnly;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        ContentMatcher matcher = this.matcher;
        BodyLambda onLayout = this.onLayout;
        FieldShape shape = this.shape;
        // A first argument that is not a UiComposer fails here with ClassCastException, after all
        // fields have already been read.
        UiComposer composer = (UiComposer) obj;
        ErrorHelper.textField(value, onValueChange, modifier, color, fieldStyle, weight, label, enabled, colorToken,
                keyboardConfig, keyboardHandler, readOnly, maxLines, minLines, matcher, onLayout, shape, composer,
                ChangedFlags.updateChangedFlags(1572865));
        return UnitValue.INSTANCE;
    }
}
