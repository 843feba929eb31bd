// Stands in for the pointer-input block PanelLayoutComposable puts on the panel while its transition runs (so that
// touches stop there). The pointer-input stand-in delivers no events, so the block returns at once.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class Handlers {
    public static final PointerInputEventHandler defaultHandler = (scope, continuation) -> kotlin.Unit.INSTANCE;

    private Handlers() {
    }
}
