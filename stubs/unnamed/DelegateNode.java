// Stands in for Compose UI's SuspendingPointerInputModifierNode as another node delegates to it: callback is the
// pointer input handler (PointerInputEventHandler) it runs as a PointerInputScope once pointer events arrive. No
// pointer events reach the stand-in, so the handler never starts.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class DelegateNode extends ModifierNode {
    public PointerInputEventHandler callback;
}
