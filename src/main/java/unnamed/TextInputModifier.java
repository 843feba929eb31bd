/*
 * A modifier node that registers itself with its InputSessionHolder while attached and stores each
 * applied TextValue into valueState. onAttach reports through Debug.fail when another node is
 * already registered, then takes the slot anyway; onDetach leaves removal to the holder.
 */
package unnamed;

public final class TextInputModifier extends ModifierNode implements SemanticsModifier, ChangeTarget {
    public InputSessionHolder inputModifierHolder;
    public RenderState textDelegate;
    public TextFieldSelectionController textLayoutState;
    public MutableState valueState;

    @Override
    public final void applyChange(TextValue newValue) {
        valueState.setValue(newValue);
    }

    @Override
    public final void onAttach() {
        InputSessionHolder holder = inputModifierHolder;

        if (holder.attachedNode != null) {
            Debug.fail("Expected textInputModifierNode to be null");
        }

        holder.attachedNode = this;
    }

    @Override
    public final void onDetach() {
        InputSessionHolder holder = inputModifierHolder;
        holder.detach(this);
    }
}
