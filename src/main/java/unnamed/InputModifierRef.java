package unnamed;

/**
 * A reference to the text input modifier node a text field's input node reads its text delegate and
 * layout state from (TaskHandler kind 1). Plain holder shaped from that caller.
 */
public final class InputModifierRef {
    public TextInputModifier modifier;
}
