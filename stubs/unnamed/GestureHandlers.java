// Stand-in for the gesture node whose two handlers PointerEventDispatcher's default kind hands to a detector
// (the node's Compose name is not known; no code here creates one).
package unnamed;

public class GestureHandlers {
    public Object primaryHandler;
    public Object secondaryHandler;

    // The pointer-input block CornerInsetComposable puts on a leaving scene (so that touches stop there). The
    // pointer-input stand-in delivers no events, so the block returns at once.
    public static final androidx.compose.ui.input.pointer.PointerInputEventHandler DEFAULT =
            (scope, continuation) -> kotlin.Unit.INSTANCE;
}
