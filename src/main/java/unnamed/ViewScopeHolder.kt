/*
 * Coroutine scope tied to a view, whose context comes from nextMeasurePolicy, with runSession
 * launching a session through ScopeLaunchers.runScoped. runSession leaves normally only by
 * suspending. Once the launch returns without suspending, or the frame resumes at label 1, control
 * goes to Logger2.failUnreachable.
 */
package unnamed

import android.view.View
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import unnamed.ContinuationBase as ContinuationImpl
import unnamed.CoroutineState as CoroutineSingletons

/**
 * Holds a view, its layout target and a CoroutineScope whose scope getScope exposes.
 */
class ViewScopeHolder : CoroutineScope {

    @JvmField
    var view: View? = null

    @JvmField
    var scope: LayoutTarget? = null

    @JvmField
    var nextMeasurePolicy: CoroutineScope? = null

    @JvmField
    var listener: AtomicReference<Any?>? = null

    fun runSession(holder: FontHolder, continuation: ContinuationImpl) {
        // a frame carrying the resume flag belongs to this call and is reused
        val frame = if (continuation is SessionContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            continuation
        } else {
            SessionContinuation(this, continuation)
        }
        val result = frame.result
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (frame.label != 0) {
            if (frame.label != 1) {
                Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // listener is read once here, so the launch uses whatever reference the field holds at
            // this moment.
            val reference = listener
            val factory = SessionLambda(0, holder, this)
            val task = ScopedTask(this, null, 3)
            frame.label = 1
            if (ScopeLaunchers.runScoped(MiniTimeoutTask(factory, reference, task, null, 19), frame) === suspended) {
                return
            }
        }
        Logger2.failUnreachable()
    }

    /**
     * nextMeasurePolicy must be set before coroutineContext is read; a null value fails the !!
     * check with a NullPointerException.
     */
    override val coroutineContext: CoroutineContext get() = (nextMeasurePolicy as CoroutineScope?)!!.coroutineContext
}
