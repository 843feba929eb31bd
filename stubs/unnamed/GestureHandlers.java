// Stand-in for the gesture node whose two handlers PointerEventDispatcher's default kind hands to a detector
// (the node's Compose name is not known; no code here creates one).
package unnamed;

public class GestureHandlers {
    public Object primaryHandler;
    public Object secondaryHandler;
}
