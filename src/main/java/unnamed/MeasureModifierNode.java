/*
 * Measures by passing the scope, the measurable and the boxed constraints to the settable
 * measureBlock and casting its result to MeasuredLayout.
 */
package unnamed;

public final class MeasureModifierNode extends ModifierNode implements MeasureModifier {
    public BodyLambdaWithArgs measureBlock;

    @Override
    public final MeasuredLayout measure(LayoutProvider scope, IntrinsicMeasurable measurable, long j) {
        // The constraints arrive as a primitive long and are boxed, because measureBlock takes
        // only object arguments; a null measureBlock throws here.
        return (MeasuredLayout) measureBlock.invoke(scope, measurable, ConstraintValues.box(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + measureBlock + ")";
    }
}
