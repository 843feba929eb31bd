/*
 * Per-frame callback of an animation that applies, as a scroll step, the gap between the
 * animation's current value and the total already applied, which is kept in velocity.d. The target
 * is capped at initialVelocity in the direction of travel, and each step goes through
 * itemProvider.a, whose return value tells how much was taken. A frame stops the animation when
 * the step is not fully taken, when the value passes flingThreshold, or once mm.t holds, after
 * placing itemProvider at wholeSize. When mm.O holds, a ScopeCancellation carrying the position
 * from itemProvider.b is thrown instead of returning.
 */
package unnamed;

import kotlin.Unit;

public final class FlingStepAction implements ak0 {
    public float $flingThreshold;
    public float $initialVelocity;
    public jy0 $itemProvider;
    public boolean $lastItemOffsetExists;
    public fq1 $loopCount;
    public dq1 $paused;
    public int $prefetchCount;
    public eq1 $velocity;
    public int $visibleItemsCount;
    public int $wholeSize;
    public hq1 $itemVisible$delegate;

    @Override
    public final Object i(Object o) {
        jy0 itemProvider = this.$itemProvider;
        int wholeSize = this.$wholeSize;
        float initialVelocity = this.$initialVelocity;
        eq1 velocity = this.$velocity;
        dq1 paused = this.$paused;
        boolean lastItemOffsetExists = this.$lastItemOffsetExists;
        float flingThreshold = this.$flingThreshold;
        fq1 loopCount = this.$loopCount;
        int visibleItemsCount = this.$visibleItemsCount;
        int prefetchCount = this.$prefetchCount;
        hq1 itemVisible = this.$itemVisible$delegate;
        ab animationScope = (ab) o;
        boolean visible = mm.O(itemProvider, wholeSize);
        Unit unit = ph2.a;
        if (!visible) {
            float current;
            // The target is the animation value clamped to initialVelocity: the smaller of the two
            // when initialVelocity is positive, otherwise the larger; e.g. limit 300 with value
            // 320 gives 300, and with value 250 gives 250.
            if (initialVelocity > 0.0F) {
                current = ((Number) animationScope.e.getValue()).floatValue();
                if (!(current > initialVelocity)) {
                    initialVelocity = current;
                }
            } else {
                current = ((Number) animationScope.e.getValue()).floatValue();
                if (!(current < initialVelocity)) {
                    initialVelocity = current;
                }
            }
            // Only the increment beyond what earlier frames applied is passed on; e.g. target 120
            // after 100 applied gives delta 20.
            float delta = initialVelocity - velocity.d;
            float consumed = itemProvider.a(delta);
            if (!mm.O(itemProvider, wholeSize) && !mm.t(lastItemOffsetExists, itemProvider, wholeSize, prefetchCount)) {
                // A step that is not fully taken stops the animation and clears paused, without
                // counting the step.
                if (delta != consumed) {
                    animationScope.a();
                    paused.d = false;
                    return unit;
                }
                velocity.d += delta;
                if (lastItemOffsetExists) {
                    // The threshold side follows lastItemOffsetExists; the step above is already
                    // counted before stopping.
                    if (((Number) animationScope.e.getValue()).floatValue() > flingThreshold) {
                        animationScope.a();
                    }
                } else if (((Number) animationScope.e.getValue()).floatValue() < -flingThreshold) {
                    animationScope.a();
                }
                if (lastItemOffsetExists) {
                    // After at least two loops, a gap over visibleItemsCount causes a jump; e.g.
                    // wholeSize 100, visibleItemsCount 5 and e() 80 give 20 > 5, so f moves to 95.
                    if (loopCount.d >= 2 && wholeSize - itemProvider.e() > visibleItemsCount) {
                        itemProvider.f(wholeSize - visibleItemsCount, 0);
                    }
                } else if (loopCount.d >= 2 && itemProvider.c() - wholeSize > visibleItemsCount) {
                    itemProvider.f(visibleItemsCount + wholeSize, 0);
                }
            }
        }
        // Checked on every frame, including frames where the block above was skipped.
        if (mm.t(lastItemOffsetExists, itemProvider, wholeSize, prefetchCount)) {
            itemProvider.f(wholeSize, prefetchCount);
            paused.d = false;
            animationScope.a();
            return unit;
        }
        if (mm.O(itemProvider, wholeSize)) {
            int position = itemProvider.b(wholeSize);
            // Thrown rather than returned, so the caller's animation scope unwinds carrying the
            // position and itemVisible's current value.
            throw new ScopeCancellation(position, (cb) itemVisible.d);
        }
        return unit;
    }
}
