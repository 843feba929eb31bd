// Stands in for Compose foundation's PressGestureScopeImpl: the scope detectTapGestures hands its onPress callback,
// over the pointer input scope (its density). The pointer-input stand-in delivers no events, so no press is ever
// tracked through it.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;

public final class ScopeWrapper {
    public final PointerInputScope pointerScope;

    public ScopeWrapper(PointerInputScope pointerScope) {
        this.pointerScope = pointerScope;
    }
}
