package unnamed;

// Writes the string value under its property key.
public final class StringParam extends ModifierNode
        implements InputListener {
    public String value;

    @Override
    public final void onEvent(Widget receiver) {
        // value is passed unchanged; nothing here checks it for null.
        String s = value;
        receiver.set(AccessibilityKeys.key, s);
    }
}
