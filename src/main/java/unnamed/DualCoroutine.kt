/*
 * Coroutine body with two variants chosen by mode: mode 0 treats source as a SelectionSource and
 * mode 1 as a ViewHolder2. Each variant takes the current selection's text and packed range. If an
 * action runner exists and the text is non-empty with a non-collapsed range, it runs a
 * PendingTextAction on the runner's dispatcher through ContextSwitch.runInContext. Mode 1 first
 * awaits holder.prepare and finally sets holder.actionDone, which has no counterpart in mode 0.
 * label records the suspension point: there is one in mode 0 and there are two in mode 1.
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.CoroutineState as CoroutineSingletons
import unnamed.KotlinSuspendLambda as SuspendLambda
import unnamed.AnnotatedText as StyledText

class FlipDualDialerAction(
    @JvmField val source: Any?,
    completion: Continuation<Unit>?,
    @JvmField val mode: Int
) : SuspendLambda(1, completion), Function1<Continuation<Unit>, Any?> {

    @JvmField
    var label = 0

    /**
     * Each call builds a new instance with p1 as its completion and the same mode, so every
     * invocation starts with label at 0.
     */
    override fun invoke(p1: Continuation<Unit>): Any? {
        return when (mode) {
            0 -> FlipDualDialerAction(source as SelectionSource, p1, 0).invokeSuspend(Unit)
            else -> FlipDualDialerAction(source as ViewHolder2, p1, 1).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome: Any? = Unit
        return when (mode) {
            0 -> {
                val selectionSource = source as SelectionSource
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
                    val selection = selectionSource.currentSelection()
                    if (selection != null) {
                        val text = selection.first as StyledText
                        val range = (selection.second as TextIndex).packed
                        val runner = selectionSource.actionRunner
                        if (runner != null) {
                            // label is set to 1 even when the empty-or-collapsed branch runs
                            // nothing; a resume at label 1 only checks the result and yields Unit.
                            this.label = 1
                            // nothing to run for empty text or a collapsed range
                            val actionResult: Any? = if (text.length == 0 || TextIndex.isCollapsed(range)) {
                                outcome
                            } else {
                                val action = PendingTextAction(range, null, runner, text)
                                ContextSwitch.runInContext(runner.dispatcher, MiniTimeoutTask(runner, action, null, 16), this)
                            }
                            // This test is equivalent to actionResult === suspended. Only a
                            // suspended runInContext makes this step return the marker; otherwise
                            // outcome stays Unit.
                            if ((if (actionResult !== suspended) outcome else actionResult) === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                outcome
            }

            else -> {
                val holder = source as ViewHolder2
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
                if (this.label != 0) {
                    if (this.label != 1) {
                        // Label 2 resumes after the text action has finished, so it only needs to
                        // set actionDone. Label 1 falls through to read the selection once prepare
                        // has completed.
                        if (this.label == 2) {
                            ResultChecks.throwOnFailure(result)
                            holder.actionDone = true
                            return outcome
                        }
                        Logger2.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    this.label = 1
                    if (holder.prepare(this) === suspended) {
                        return suspended
                    }
                }

                // Reached directly after a prepare that did not suspend, or on resume at label 1.
                // actionDone below is set even when there is no selection or no runner.
                val selection = ViewHolder2.selectionOf(holder)
                if (selection != null) {
                    val text = selection.first as String
                    val range = (selection.second as TextIndex).packed
                    val runner = holder.actionRunner
                    if (runner != null) {
                        this.label = 2
                        val actionResult: Any? = if (text.length == 0 || TextIndex.isCollapsed(range)) {
                            outcome
                        } else {
                            val action = PendingTextAction(range, null, runner, text)
                            ContextSwitch.runInContext(runner.dispatcher, MiniTimeoutTask(runner, action, null, 16), this)
                        }
                        if ((if (actionResult !== suspended) outcome else actionResult) === suspended) {
                            return suspended
                        }
                    }
                }

                holder.actionDone = true
                outcome
            }
        }
    }
}
