package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * [enabled]이면 스코프가 활성인 동안 일정한 간격으로 [pulseAnimatable] 값을 1씩 올리는 애니메이션 로직입니다.
 *
 * 간격은 [fast] 여부와 [speedFactor]로 정해지며 최소 1ms입니다.
 */
class PulseAnimator(
    val enabled: Boolean,
    val pulseAnimatable: w9,
    val fast: Boolean,
    val speedFactor: Float,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return

        // Starts one step above the floored current value, so 2.4 gives 3.
        var targetScore = Math.floor((pulseAnimatable.d() as Number).toFloat().toDouble()).toFloat() + 1f

        while (scope.isActive) {
            // A fast pulse with speedFactor 1 waits 4000 ms. A zero or negative factor is clamped
            // to 1 ms.
            val animDuration = ((if (fast) 8_000L else 5_000L) * 0.5f * speedFactor).toLong()
            val safeDuration = if (animDuration < 1L) 1L else animDuration

            delay(safeDuration)
            w9.c(pulseAnimatable, targetScore, z31.D(0.9f, 35.0f, null, 4), null, 12)

            targetScore += 1f
        }
    }
}
