/*
 * Coroutine body that runs one suspending operation on an OwnerNode: mode 0 calls
 * OwnerNode.runPrimary, and any other mode calls OwnerNode.runSecondary. Both branches share the
 * same two-state label machine. At label 0, label is set to 1 before the call, and a suspension
 * returns the marker. A resume at label 1 only checks the result and yields Unit, while any other
 * label is reported through Logger2.throwIllegalState and gives null.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineState as CoroutineSingletons
import unnamed.KotlinSuspendLambda as SuspendLambda

class OwnerDelegateCoroutine(
    @JvmField val owner: OwnerNode,
    completion: Continuation<Unit>?,
    @JvmField val mode: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField
    var label = 0

    /**
     * Runs a new copy made by o, so each invocation starts at label 0 with the same owner and
     * mode.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (o(p2, p1) as OwnerDelegateCoroutine).invokeSuspend(Unit)
    }

    override fun o(completion: Continuation<*>?, value: Any?): Continuation<*> {
        // Any mode other than 0 is copied as 1, which invokeSuspend treats the same way.
        return when (mode) {
            0 -> OwnerDelegateCoroutine(owner, completion as Continuation<Unit>?, 0)
            else -> OwnerDelegateCoroutine(owner, completion as Continuation<Unit>?, 1)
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
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (OwnerNode.runPrimary(owner, this) === suspended) {
                        outcome = suspended
                    }
                }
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
                    this.label = 1
                    if (OwnerNode.runSecondary(owner, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
