// Stands in for Compose UI's Modifier.pointerInput(key1, block) under the name CornerInsetComposable gives it (the
// same as PointerInputs.pointerInput): no pointer events reach the stand-in, so the block never runs.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static AnimationSpec create(f61 modifier, Object key1, PointerInputEventHandler block) {
        return PointerInputs.pointerInput(modifier, key1, block);
    }
}
