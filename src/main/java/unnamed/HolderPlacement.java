package unnamed;

/**
 * A merged layer block (GraphicsLayerScope.() -> Unit) that SwitchContinuation case 26 places a
 * child with (kind 1, over a ValueHolder): another class than the first-commit PlacementBlock,
 * which the shortened build gave the same name. The body of kind 1 is not in the first commit.
 */
public final class HolderPlacement implements BodyLambda {
    public final int kind;
    public ValueHolder holder;

    public HolderPlacement(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        throw new IllegalStateException("HolderPlacement kind " + kind + " is not in the first commit");
    }
}
