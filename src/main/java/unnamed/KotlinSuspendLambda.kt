package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Kotlin's SuspendLambda as the .kt suspend lambdas use it: o(completion, value) is
 * create(value, completion), and invokeSuspend takes the resumed value itself (an override of the
 * real class would take a Result). Resuming runs the next step; once the body finishes, the
 * completion is resumed with its outcome, and a failure reaches it without running the body.
 */
abstract class KotlinSuspendLambda(
    @JvmField val arity: Int,
    completion: Continuation<*>?,
) : Continuation<Any?> {

    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    open fun o(completion: Continuation<*>?, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    protected abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: kotlin.Result<Any?>) {
        val outcome = try {
            val value = invokeSuspend(result.getOrThrow())
            if (value === COROUTINE_SUSPENDED) return
            kotlin.Result.success(value)
        } catch (e: Throwable) {
            kotlin.Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
