/*
 * Modifier element that creates and updates a TextInputModifier node from three references: the
 * input session holder, the render state and the selection controller. f builds a fresh node, and
 * g moves an existing node onto the element's current references. While doing so, g keeps the
 * holder's single attachedNode slot in step with the node. equals, hashCode and toString all use
 * the same three fields.
 */
package unnamed;

final class LegacyTextInputModifier extends ModifierElement2 {
    public InputSessionHolder serviceAdapter;
    public RenderState legacyTextFieldState;
    public TextFieldSelectionController textFieldSelectionManager;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyTextInputModifier)) {
            return false;
        }
        LegacyTextInputModifier that = (LegacyTextInputModifier) other;
        if (!ActionConstants.equal(this.serviceAdapter, that.serviceAdapter)) {
            return false;
        }
        if (!ActionConstants.equal(this.legacyTextFieldState, that.legacyTextFieldState)) {
            return false;
        }
        if (!ActionConstants.equal(this.textFieldSelectionManager, that.textFieldSelectionManager)) {
            return false;
        }
        return true;
    }

    @Override
    public final ModifierNode f() {
        InputSessionHolder serviceAdapter = this.serviceAdapter;
        RenderState legacyTextFieldState = this.legacyTextFieldState;
        TextFieldSelectionController textFieldSelectionManager = this.textFieldSelectionManager;
        TextInputModifier xy = new TextInputModifier();
        xy.inputModifierHolder = serviceAdapter;
        xy.textDelegate = legacyTextFieldState;
        xy.textLayoutState = textFieldSelectionManager;
        // Each new node gets its own state, created with a null initial value; g leaves this state
        // untouched.
        xy.valueState = ComposeHelpersKt.createState(null);
        return xy;
    }

    @Override
    public final void g(ModifierNode node) {
        TextInputModifier xy = (TextInputModifier) node;
        InputSessionHolder serviceAdapter = this.serviceAdapter;
        // Detach from the previous holder before switching to the new one
        if (xy.isAttached) {
            xy.inputModifierHolder.clear();
            xy.inputModifierHolder.detach(xy);
        }
        xy.inputModifierHolder = serviceAdapter;
        if (xy.isAttached) {
            // The new holder should have no attached node yet; an existing one is reported through
            // Debug.fail.
            if (serviceAdapter.attachedNode != null) {
                Debug.fail("Expected textInputModifierNode to be null");
            }
            serviceAdapter.attachedNode = xy;
        }
        xy.textDelegate = this.legacyTextFieldState;
        xy.textLayoutState = this.textFieldSelectionManager;
    }

    @Override
    public final int hashCode() {
        // Computes (adapter*31 + state)*31 + selection; for example hashes 1, 2 and 3 give 33,
        // then 33*31 + 3 = 1026.
        return this.textFieldSelectionManager.hashCode() + ((this.legacyTextFieldState.hashCode() + (this.serviceAdapter.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=" + this.serviceAdapter + ", legacyTextFieldState=" + this.legacyTextFieldState + ", textFieldSelectionManager=" + this.textFieldSelectionManager + ")";
    }

    public LegacyTextInputModifier() {}
}
