// Stand-in for Compose UI's pointer-input holder class; reading defaultConfig initialises it.
package unnamed;

public final class PointerInputs {
    private PointerInputs() {
    }

    public static final InputConfig defaultConfig = new InputConfig();

    /** Modifier.pointerInput(key1, block): no pointer events reach the stand-in, so the block never runs. */
    public static AnimationSpec pointerInput(f61 modifier, Object key1,
            androidx.compose.ui.input.pointer.PointerInputEventHandler block) {
        return ChainedModifier.typed(modifier);
    }
}
