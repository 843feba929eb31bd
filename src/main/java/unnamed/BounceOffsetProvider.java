/*
 * Computes an offset that follows a value's movement relative to a size, capped at maxOffset,
 * eased, and signed like the value.
 */
package unnamed;

public final class BounceOffsetProvider implements Producer {
    public AnimatableState valueSource;
    public float maxOffset;
    public FloatParcel sizeSource;

    @Override
    public final Object invoke() {
        AnimatableState stateHolder = this.valueSource;
        float distance = this.maxOffset;
        FloatParcel minHelper = this.sizeSource;
        float targetDistance = ((Number) stateHolder.getCurrentValue()).floatValue();
        float totalSize = minHelper.getFloatValue();

        // A zero or negative size returns 0 instead of dividing by it.
        if (totalSize <= 0f) return 0f;

        // E.g. value 50, size 100, maxOffset 20: progress 0.5, so 20 times eased 0.5; value -300
        // clamps to -1, giving -20 times eased 1.
        float normalizedProgress = FlipStatusUtilsKt.clampFloat(targetDistance / totalSize, -1f, 1f);
        float cappedOffset = distance * Math.signum(normalizedProgress);
        float easedProgress = CubicBezierPresets.easeOut.transform(Math.abs(normalizedProgress));
        return cappedOffset * easedProgress;
    }
}
