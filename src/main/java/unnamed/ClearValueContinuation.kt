/*
 * Coroutine body that takes the value held in valueState, reports it to an optional delegate as
 * one of two event kinds, and then empties the holder. invoke builds a fresh copy through o and
 * runs it. invokeSuspend is a two-state machine on label: state 0 reads and emits, and state 1
 * resumes after the emit suspended. pendingState carries the holder across that suspension so the
 * holder is still cleared.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.CoroutineState as CoroutineSingletons
import unnamed.InteractionSource as CoroutineDelegate
import unnamed.KotlinSuspendLambda as SuspendLambda
import unnamed.Provider as StateEvent

class ClearValueContinuation(
    completion: Continuation<Unit>?,
    @JvmField val delegate: CoroutineDelegate?,
    @JvmField val valueState: LazyHolder2,
    @JvmField val clearWhenProvided: Boolean
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Set just before the emit so that the resumed step at label 1 clears the same holder; it is
     * read only when label is 1.
     */
    @JvmField
    var pendingState: LazyHolder2? = null

    @JvmField
    var label = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (o(p2, p1) as ClearValueContinuation).invokeSuspend(Unit)
    }

    override fun o(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return ClearValueContinuation(
            completion = completion as Continuation<Unit>?,
            delegate = delegate,
            valueState = valueState,
            clearWhenProvided = clearWhenProvided
        )
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val holder: LazyHolder2
        if (this.label != 0) {
            if (this.label != 1) {
                Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = pendingState!!
            ResultChecks.throwOnFailure(result)
            holder.setValue(null)
        } else {
            ResultChecks.throwOnFailure(result)
            holder = valueState
            val guardedValue = holder.getValue() as SourceRef?
            if (guardedValue != null) {
                // clearWhenProvided only picks the event wrapper. The holder is cleared after the
                // emit in both cases, and also when delegate is null; a null value leaves
                // everything untouched.
                val event: StateEvent = if (clearWhenProvided) {
                    SourceHolder2(guardedValue)
                } else {
                    TransitionHolder(guardedValue)
                }

                val delegate = this.delegate
                if (delegate != null) {
                    this.pendingState = holder
                    this.label = 1
                    if (delegate.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                holder.setValue(null)
            }
        }
        return Unit
    }
}
