/*
 * Immutable triple of offset, maximum and clamped flag. merge combines two of them: OffsetValue.f
 * of the offsets, the larger maxValue, and an OR of clamped.
 */
package unnamed;

public final class BlurRegion {
  public final long offset;
  public final long maxValue;
  public final boolean clamped;

  public BlurRegion(long offset, long maxValue, boolean clamped) {
    this.offset = offset;
    this.maxValue = maxValue;
    this.clamped = clamped;
  }

  public final BlurRegion merge(BlurRegion other) {
    return new BlurRegion(
            OffsetValue.f(this.offset, other.offset),
            Math.max(this.maxValue, other.maxValue),
            this.clamped || other.clamped
    );
  }
}
