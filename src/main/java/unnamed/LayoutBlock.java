package unnamed;

/**
 * Compose placement blocks (Placeable.PlacementScope.() -> Unit) the shortened build merged under
 * one class, chosen by kind. Kind 6 is AnimatedContent's item placement: the measured child at
 * (0, 0), at the z-index its ContentTransform asks for. Placing records the position on the
 * placeable. No other kind is created in the sources.
 */
public final class LayoutBlock implements BodyLambda {
    public final int kind;
    public final MeasuredItem placeable;
    public final ScopedQuery source;

    public LayoutBlock(int kind, MeasuredItem placeable, ScopedQuery source) {
        this.kind = kind;
        this.placeable = placeable;
        this.source = source;
    }

    @Override
    public Object invoke(Object scope) {
        placeable.place(0L, source.targetContentZIndex, null);
        return kotlin.Unit.INSTANCE;
    }
}
