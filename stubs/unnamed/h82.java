// Compose UI's Modifier.pointerInput(key, block) under the short name the code uses. No input arrives here, so it
// is the modifier itself.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class h82 {
    private h82() {
    }

    public static f61 a(f61 modifier, Object key, PointerInputEventHandler block) {
        return modifier;
    }
}
