/*
 * Holds per-gesture motion fields and two shared spring configurations that differ only in their
 * visibility threshold.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MotionState {
  public static final SpringConfig defaultSpring;
  public static final SpringConfig preciseSpring;
  public AnimatableState endAnimation;
  public Function2 scroller;
  public AnimatableState startAnimation;
  public long startTime;
  public SynchronizedLazy velocityTracker;
  public Modifier2 offset;
  public Modifier2 target;
  public ScopeProvider tracker;

  static {
    defaultSpring = new SpringConfig(0.5f, 300.0f, Float.valueOf(0.001f));
    // Visibility threshold packed from the pair (1, 1).
    long highBits = Float.floatToRawIntBits(1.0f);
    // Each float's raw bits fill one half of the long. The low half is masked with 0xFFFFFFFFL so
    // that sign extension cannot spill into the high half.
    OffsetValue threshold = OffsetValue.box((Float.floatToRawIntBits(1.0f) & 0xFFFFFFFFL) | (highBits << 32));
    preciseSpring = new SpringConfig(0.5f, 300.0f, threshold);
  }
}
