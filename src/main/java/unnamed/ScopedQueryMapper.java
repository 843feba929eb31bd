/*
 * A three-argument layout lambda. It measures the child with the given constraints and reports a
 * layout of the child's exact size with no alignment lines. Placement goes to a LayoutBlock
 * holding the measured child and the stored source.
 */
package unnamed;

public final class ScopedQueryMapper extends AbstractLambda implements BlockFunction {
    public final ScopedQuery source;

    public ScopedQueryMapper(ScopedQuery usageStatsQuery) {
        super(3);
        this.source = usageStatsQuery;
    }

    @Override
    public final Object invoke(Object $this$layout, Object measurable, Object constraints) {
        LayoutProvider layout = (LayoutProvider) $this$layout;
        LayoutMeasurable placeable = ((MeasurableNode) measurable).measure(((LayoutConstraints) constraints).value);
        return layout.layout(placeable.width, placeable.height, EmptyMaps.EMPTY, new LayoutBlock(6, placeable, source));
    }
}
