/*
 * Coroutine body for a PositionController with four variants chosen by mode. Mode 0 animates
 * offsetAnimatable toward target after RangeUtils.coerceInRange with bounds. Mode 1 snaps
 * offsetAnimatable to target and then clears pendingTarget. Mode 2 waits for runningJob and then
 * runs the coerced animation with an EndListener. Any other mode animates secondaryAnimatable to
 * target. Each variant is a small state machine on label: 0 is the first entry, and every
 * suspending call sets the next label first so that the resume knows which step finished.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineState as CoroutineSingletons
import unnamed.KotlinSuspendLambda as SuspendLambda

import java.lang.invoke.VarHandle

class MultiStepCoroutine(
    @JvmField val controller: PositionController,
    @JvmField val target: Float,
    completion: Continuation<Unit>?,
    @JvmField val mode: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (o(p2, p1) as MultiStepCoroutine).invokeSuspend(Unit)
    }

    /**
     * Copies keep their mode, except that any value other than 0, 1 or 2 becomes 3. invokeSuspend
     * already sends all such modes to the same branch.
     */
    override fun o(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (mode) {
            0 -> MultiStepCoroutine(controller, target, completion as Continuation<Unit>?, 0)
            1 -> MultiStepCoroutine(controller, target, completion as Continuation<Unit>?, 1)
            2 -> MultiStepCoroutine(controller, target, completion as Continuation<Unit>?, 2)
            else -> MultiStepCoroutine(controller, target, completion as Continuation<Unit>?, 3)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        return when (mode) {
            0 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        // An unexpected label is reported through Logger2.throwIllegalState, and
                        // the result becomes null.
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatableState = controller.offsetAnimatable
                    // Only modes 0 and 2 pass target through coerceInRange with controller.bounds;
                    // modes 1 and 3 use target as given.
                    val comparable = RangeUtils.coerceInRange(target, controller.bounds)
                    val spec = controller.motionSpec
                    this.label = 1
                    if (AnimatableState.runAnimation(animatableState, comparable, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            1 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label != 1) {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatableState = controller.offsetAnimatable
                    this.label = 1
                    if (animatableState.snapTo(this, target) === suspended) {
                        return suspended
                    }
                }
                // Runs only after snapTo has finished, either directly when it did not suspend or
                // on resume at label 1.
                controller.pendingTarget.setValue(null)
                outcome
            }

            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label != 1) {
                        // Label 2 resumes after the animation and simply finishes. Label 1 resumes
                        // after runningJob.await and falls through to start the animation.
                        if (this.label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return outcome
                        }
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // wait for the running job before starting the animation
                    val runner = controller.runningJob
                    // With no runningJob the animation starts at once, and label goes straight
                    // from 0 to 2.
                    if (runner != null) {
                        this.label = 1
                        if (runner.await(this) === suspended) {
                            return suspended
                        }
                    }
                }

                val animatableState = controller.offsetAnimatable
                val comparable = RangeUtils.coerceInRange(target, controller.bounds)
                val spec = controller.motionSpec
                val listener = EndListener(2)
                listener.controller = controller
                // Orders the write of listener.controller before later stores that may publish
                // listener.
                VarHandle.storeStoreFence()
                this.label = 2
                // The last argument differs by variant: 4 here, where an end listener is passed,
                // and 12 in modes 0 and 3, which pass a null listener.
                if (AnimatableState.runAnimation(animatableState, comparable, spec, listener, this, 4) !== suspended) {
                    return outcome
                }
                outcome = suspended
                outcome
            }

            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatableState = controller.secondaryAnimatable
                    val spec = controller.secondaryMotionSpec
                    this.label = 1
                    if (AnimatableState.runAnimation(animatableState, target, spec, null, this, 12) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
