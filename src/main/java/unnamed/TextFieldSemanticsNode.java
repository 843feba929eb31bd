package unnamed;

/**
 * Compose foundation's CoreTextFieldSemanticsModifierNode: the text field's semantics node, holding what
 * CoreTextFieldSemanticsModifier hands it (transformed text, value, state, enabled, offset mapping, selection
 * manager, IME options, focus requester). The stand-in builds no semantics tree, so the properties it would
 * publish are only kept here.
 */
public final class TextFieldSemanticsNode extends ModifierNode {
    public bg2 transformedText;
    public RouteKey value;
    public RenderState state;
    public boolean enabled;
    public OffsetMapper offsetMapping;
    public TextFieldSelectionController manager;
    public ImeOptions imeOptions;
    public IconState focusRequester;

    /**
     * requestAutofill: asks the autofill manager to offer values for this field. The stand-in has no
     * autofill manager, so there is nothing to ask.
     */
    public void requestAutofill() {
    }
}
