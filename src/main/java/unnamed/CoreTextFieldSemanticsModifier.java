/*
 * Describes the semantics of a core text field as a comparable modifier element and turns it into
 * a TextFieldSemanticsNode. create builds a fresh node from the eight fields and hands it to the
 * selection controller. update copies the same fields onto an existing node, and only invalidates
 * semantics or re-registers with a controller when the relevant inputs changed. equals and
 * hashCode cover the same fields, so an unchanged element can be recognised and its node left
 * alone.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CoreTextFieldSemanticsModifier extends ModifierElement2 {
    public bg2 text;
    public RouteKey value;
    public RenderState state;
    public boolean enabled;
    public OffsetMapper offsetMapping;
    public TextFieldSelectionController manager;
    public ImeOptions imeOptions;
    public IconState focusRequester;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoreTextFieldSemanticsModifier)) {
            return false;
        }
        CoreTextFieldSemanticsModifier coreTextFieldSemanticsModifier = (CoreTextFieldSemanticsModifier) other;
        // state and manager are compared by reference and the other fields by value; hashCode
        // below mixes the same eight fields, so equal elements hash alike.
        return this.text.equals(coreTextFieldSemanticsModifier.text) && LayoutUtils.areEqual(this.value, coreTextFieldSemanticsModifier.value) && this.state == coreTextFieldSemanticsModifier.state && this.enabled == coreTextFieldSemanticsModifier.enabled && LayoutUtils.areEqual(this.offsetMapping, coreTextFieldSemanticsModifier.offsetMapping) && this.manager == coreTextFieldSemanticsModifier.manager && LayoutUtils.areEqual(this.imeOptions, coreTextFieldSemanticsModifier.imeOptions) && LayoutUtils.areEqual(this.focusRequester, coreTextFieldSemanticsModifier.focusRequester);
    }

    @Override
    public final ModifierNode create() {
        bg2 text = this.text;
        RouteKey value = this.value;
        RenderState state = this.state;
        boolean z = this.enabled;
        OffsetMapper offsetMapping = this.offsetMapping;
        TextFieldSelectionController textFieldSelectionController = this.manager;
        ImeOptions imeOptions = this.imeOptions;
        IconState focusRequester = this.focusRequester;
        TextFieldSemanticsNode semanticsNode = new TextFieldSemanticsNode();
        semanticsNode.transformedText = text;
        semanticsNode.value = value;
        semanticsNode.state = state;
        semanticsNode.enabled = z;
        semanticsNode.offsetMapping = offsetMapping;
        semanticsNode.manager = textFieldSelectionController;
        semanticsNode.imeOptions = imeOptions;
        semanticsNode.focusRequester = focusRequester;
        // The node is wrapped in a variant-4 NodeUpdate and published on the controller's
        // pendingUpdate. The fence makes the node and wrapper writes visible before the reference
        // is stored, so a reader of pendingUpdate does not see a half-filled node.
        NodeUpdate nodeUpdate = new NodeUpdate(4);
        nodeUpdate.node = semanticsNode;
        VarHandle.storeStoreFence();
        textFieldSelectionController.pendingUpdate = nodeUpdate;
        return semanticsNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        TextFieldSemanticsNode semanticsNode = (TextFieldSemanticsNode) modifierNode;
        // The previous enabled flag, IME options and controller must be read before the
        // assignments below overwrite them, because the change checks further down compare against
        // these old values.
        boolean z2 = semanticsNode.enabled;
        ImeOptions imeOptions = semanticsNode.imeOptions;
        TextFieldSelectionController textFieldSelectionController = semanticsNode.manager;
        semanticsNode.transformedText = this.text;
        semanticsNode.value = this.value;
        semanticsNode.state = this.state;
        semanticsNode.enabled = this.enabled;
        semanticsNode.offsetMapping = this.offsetMapping;
        semanticsNode.manager = this.manager;
        semanticsNode.imeOptions = this.imeOptions;
        semanticsNode.focusRequester = this.focusRequester;
        // Semantics are invalidated when enabled flips, when the IME options differ, or when
        // TextIndex.isCollapsed reports the selection as not collapsed. A ranged selection
        // therefore re-publishes semantics on every update, even when nothing else changed.
        if (this.enabled != z2 || this.enabled != z2 || !LayoutUtils.areEqual(this.imeOptions, imeOptions) || !TextIndex.isCollapsed(this.value.selection)) {
            ComposeOps.invalidateSemantics(semanticsNode);
        }
        // Only a different controller instance gets a new variant-0 NodeUpdate; an unchanged
        // controller keeps the registration it already holds.
        if (this.manager != textFieldSelectionController) {
            NodeUpdate nodeUpdate = new NodeUpdate(0);
            nodeUpdate.node = semanticsNode;
            VarHandle.storeStoreFence();
            this.manager.pendingUpdate = nodeUpdate;
        }
    }

    @Override
    public final int hashCode() {
        int textHash = this.text.hashCode() * 31;
        int valueHash = (this.value.hashCode() + textHash) * 31;
        // Besides state, two constant false flags are folded in around enabled, matching the
        // readOnly=false and isPassword=false that toString reports; each step multiplies by 31
        // before adding the next field.
        int flagsHash = ComposeHelpers.hashBoolean(ComposeHelpers.hashBoolean(ComposeHelpers.hashBoolean((this.state.hashCode() + valueHash) * 31, 31, false), 31, this.enabled), 31, false);
        int offsetHash = (this.offsetMapping.hashCode() + flagsHash) * 31;
        int managerHash = (this.manager.hashCode() + offsetHash) * 31;
        int imeHash = (this.imeOptions.hashCode() + managerHash) * 31;
        return this.focusRequester.hashCode() + imeHash;
    }

    public final String toString() {
        bg2 transformedText = this.text;
        RouteKey editorValue = this.value;
        RenderState renderState = this.state;
        boolean z = this.enabled;
        OffsetMapper offsetMapping = this.offsetMapping;
        TextFieldSelectionController textFieldSelectionController = this.manager;
        ImeOptions imeOptions = this.imeOptions;
        StringBuilder sb = new StringBuilder("CoreTextFieldSemanticsModifier(transformedText=");
        sb.append(transformedText);
        sb.append(", value=");
        sb.append(editorValue);
        sb.append(", state=");
        sb.append(renderState);
        sb.append(", readOnly=");
        sb.append(false);
        sb.append(", enabled=");
        sb.append(z);
        sb.append(", isPassword=false, offsetMapping=");
        sb.append(offsetMapping);
        sb.append(", manager=");
        sb.append(textFieldSelectionController);
        sb.append(", imeOptions=");
        sb.append(imeOptions);
        sb.append(", focusRequester=");
        sb.append(this.focusRequester);
        sb.append(")");
        return sb.toString();
    }
}
