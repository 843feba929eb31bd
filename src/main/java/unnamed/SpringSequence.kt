/*
 * Passes one of host's values, a fixed target and that value's own spec to w9.c, choosing all
 * three from caseIndex.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [caseIndex]에 따라 [host]의 애니메이션 값 하나를 정해진 목표값까지 해당 스프링 설정으로 움직입니다.
 */
class SpringSequence(
    val host: SpringAnimationState,
    completion: Continuation<Unit>?,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Cases 2 and 3 send a scale to the same target, and 5 and the fallback return it to 1, so
        // any index outside 0 to 5 behaves as the second-scale reset.
        when (caseIndex) {
            0 -> animateTo(host.progress, 0f, host.progressSpec)
            1 -> animateTo(host.visibility, 1f, host.visibilitySpec)
            2 -> animateTo(host.firstScale, 1.3928572f, host.firstScaleSpec)
            3 -> animateTo(host.secondScale, 1.3928572f, host.secondScaleSpec)
            4 -> animateTo(host.visibility, 0f, host.visibilitySpec)
            5 -> animateTo(host.firstScale, 1f, host.firstScaleSpec)
            else -> animateTo(host.secondScale, 1f, host.secondScaleSpec)
        }
    }

    private suspend fun animateTo(target: w9, value: Float, spec: n52) {
        w9.c(target, value, spec, null, 12)
    }
}
