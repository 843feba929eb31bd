// Stands in for the pointer-input blocks of the settings screen's overlay, background and cover layers (each given to
// Modifier.pointerInput so that touches stop at the layer). The pointer-input stand-in delivers no events, so each
// block returns at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerHandlers {
    public static final PointerInputEventHandler overlayHandler = (scope, continuation) -> kotlin.Unit.INSTANCE;
    public static final PointerInputEventHandler backgroundHandler = (scope, continuation) -> kotlin.Unit.INSTANCE;
    public static final PointerInputEventHandler coverHandler = (scope, continuation) -> kotlin.Unit.INSTANCE;

    private PointerHandlers() {
    }
}
