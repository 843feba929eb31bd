// The name StateHandler gives Compose foundation's HandleState (ContextData here, the values a text field's handle
// state holds): its constants under that name.
package unnamed;

public final class HandleState {
    private HandleState() {
    }

    public static final ContextData None = ContextData.None;
    public static final ContextData Selection = ContextData.Selection;
    public static final ContextData Cursor = ContextData.Cursor;
}
