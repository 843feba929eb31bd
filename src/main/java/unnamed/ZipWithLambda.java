/*
 * Measures the child with the given constraints and lays it out at its measured size. The
 * exception is lookahead when predicate rejects the current value of valueSource: then it reports
 * a 0 by 0 size. Placement is delegated to a PlacementAction built from the measured child.
 */
package unnamed;

public final class ZipWithLambda extends ReadOnlyIntValue implements BodyLambdaWithArgs {

    public final ComposeState valueSource;
    public final BodyLambda predicate;

    public ZipWithLambda(BodyLambda predicate, ComposeState valueSource) {
        super(3);
        this.predicate = predicate;
        this.valueSource = valueSource;
    }

    @Override
    public final Object invoke(Object configureCallback, Object intrinsic1, Object m) {
        final LayoutProvider configScope = (LayoutProvider) configureCallback;
        long measureResult;
        LayoutMeasurable finalMeasurable = ((IntrinsicMeasurable) intrinsic1).measure(((LayoutConstraints) m).value);
        if (configScope.isLookingAhead()) {
            if (!(Boolean) predicate.invoke(valueSource.state.getValue())) {
                measureResult = 0L;
            } else {
                // Width and height are packed into one long and split again below: width 120 and
                // height 40 come back as 120 and 40.
                measureResult = (long) finalMeasurable.width << 32 | finalMeasurable.height & 0xFFFFFFFFL;
            }
        } else {
            measureResult = (long) finalMeasurable.width << 32 | finalMeasurable.height & 0xFFFFFFFFL;
        }

        int width = (int) (measureResult >> 32);
        int height = (int) (measureResult & 0xFFFFFFFFL);
        final PlacementAction action = new PlacementAction(finalMeasurable, 2);
        return configScope.layout(width, height, Empties.EMPTY_MAP, action);
    }
}
