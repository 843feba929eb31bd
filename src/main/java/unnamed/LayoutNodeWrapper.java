package unnamed;

import java.util.Map;

/**
 * Compose UI's LookaheadDelegate as a layout modifier's lookahead wrapper (IntrinsicMeasureWrapper) extends it: the
 * lookahead measurable/placeable of a coordinator (a LookaheadPass), and the MeasureScope its modifier measures in.
 * The measure result of its last measure is kept; nothing is laid out in the stand-in.
 */
public abstract class LayoutNodeWrapper extends LookaheadPass implements LayoutProvider {
    /** The coordinator this delegate belongs to. */
    public final TextValue coordinator;
    /** lookaheadConstraints: the constraints of the last measure (packed Constraints). */
    public long constraints;

    protected LayoutNodeWrapper(TextValue coordinator) {
        this.coordinator = coordinator;
    }

    /** The position of the alignment line in this delegate, or Integer.MIN_VALUE (unspecified). */
    public abstract int calculateAlignmentLine(Density2 alignmentLine);

    /** Stores the constraints this delegate is measured with (performingMeasure's lookaheadConstraints). */
    public void applyConstraints(long constraints) {
        this.constraints = constraints;
    }

    /** measureResult = result: keeps the result and takes its size as the measured size. */
    public static void setMeasureResult(LayoutNodeWrapper delegate, MeasureResult result) {
        delegate.measureResult = result;
        delegate.setMeasuredSize(result.getWidth(), result.getHeight());
    }

    /** The stand-in has no owner density: one pixel per dp and font scale 1. */
    @Override
    public float getDensity() {
        return 1.0f;
    }

    @Override
    public float getFontScale() {
        return 1.0f;
    }

    @Override
    public av0 getLayoutDirection() {
        return av0.Ltr;
    }

    /** A lookahead delegate measures in the lookahead pass. */
    @Override
    public boolean isLookingAhead() {
        return true;
    }

    @Override
    public MeasureResult layoutWithOverrides(int width, int height, Map alignmentLines, BodyLambda rulers, BodyLambda placementBlock) {
        if ((width & 0xFF000000) != 0 || (height & 0xFF000000) != 0) {
            throw new IllegalStateException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return MeasureResult.of(Math.max(width, 0), Math.max(height, 0), alignmentLines, rulers);
    }
}
