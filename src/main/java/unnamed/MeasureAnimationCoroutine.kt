/*
 * Coroutine body that runs a fling along a ScrollLogic's orientation and writes the result back
 * into a VelocityHolder. It picks the x or y component of initialVelocity and hands it to the
 * logic's flingBehavior with a fresh FlingScope. Once performFling yields a number, that number,
 * after reverseIfNeeded, is stored into the holder on the same axis. The logic, the holder and the
 * holder's starting value are saved in fields before the fling. This lets the write-back work the
 * same whether performFling returns directly or the coroutine resumes at label 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import unnamed.KotlinSuspendLambda as SuspendLambda
import unnamed.VelocityValue as PackedVelocity

import java.lang.invoke.VarHandle

class MeasureAnimationCoroutine(
    @JvmField val scrollLogic: ScrollLogic,
    @JvmField val velocityHolder: VelocityHolder,
    @JvmField val initialVelocity: Long,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion), Function2<TimeAdjuster, Continuation<Unit>, Any?> {

    @JvmField
    var savedLogic: ScrollLogic? = null

    @JvmField
    var savedHolder: VelocityHolder? = null

    @JvmField
    var savedVelocity = 0L

    @JvmField
    var label = 0

    @JvmField
    var receiver: Any? = null

    override fun invoke(p1: TimeAdjuster, p2: Continuation<Unit>): Any? {
        return (o(p2, p1) as MeasureAnimationCoroutine).invokeSuspend(Unit)
    }

    override fun o(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val coroutine = MeasureAnimationCoroutine(
            scrollLogic,
            velocityHolder,
            initialVelocity,
            completion as Continuation<Unit>?
        )
        // receiver starts as the TimeAdjuster passed to invoke. invokeSuspend reads it as that
        // scope at label 0 and then overwrites it with the ScrollLogic, which is the type label 1
        // reads it as.
        coroutine.receiver = value
        return coroutine
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var animationResult = result
        val previousVelocity: Long
        val holder: VelocityHolder
        val logic: ScrollLogic
        val receiverLogic: ScrollLogic

        if (this.label != 0) {
            if (this.label != 1) {
                Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            previousVelocity = savedVelocity
            holder = savedHolder!!
            logic = savedLogic!!
            receiverLogic = receiver as ScrollLogic
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = receiver as TimeAdjuster
            val flingScope = FlingScope()
            logic = scrollLogic
            flingScope.logic = logic
            flingScope.scope = scope
            // Orders the two field writes on flingScope before any later store that may make it
            // visible elsewhere.
            VarHandle.storeStoreFence()
            val flingBehavior = logic.flingBehavior
            holder = velocityHolder
            // The holder's value is taken before the fling, so the write-back builds on this
            // starting value rather than on the holder's value once the fling ends.
            previousVelocity = holder.value
            val orientation = logic.orientation
            val horizontal = Orientation2.Horizontal
            val velocity = initialVelocity
            val startDelta = logic.reverseIfNeeded(
                if (orientation == horizontal) PackedVelocity.xOf(velocity) else PackedVelocity.yOf(velocity)
            )

            this.receiver = logic
            this.savedLogic = logic
            this.savedHolder = holder
            this.savedVelocity = previousVelocity
            this.label = 1
            animationResult = flingBehavior.performFling(flingScope, startDelta, this)
            if (animationResult === suspended) {
                return suspended
            }

            receiverLogic = logic
        }

        val newOffset = receiverLogic.reverseIfNeeded((animationResult as Number).toFloat())
        // Horizontal puts newOffset in the first float slot and 0 in the second; vertical does the
        // reverse.
        holder.value = if (logic.orientation == Orientation2.Horizontal) {
            PackedVelocity.copy(previousVelocity, newOffset, 0.0f, 2)
        } else {
            PackedVelocity.copy(previousVelocity, 0.0f, newOffset, 1)
        }

        return Unit
    }
}
