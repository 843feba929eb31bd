/*
 * Clears the controller's velocity tracking and then starts the jobs that drive a transition
 * toward targetValue, all without suspending. invokeSuspend wipes both axis trackers, launches a
 * ScopedSuspendAction and a ReceiverWork on the controller's own scope, and launches a
 * MultiStepCoroutine on the scope passed in, plus a SpringSequence there only for a nonzero
 * offset. invoke builds a fresh instance bound to the given continuation and runs its body at
 * once.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class AnimateTransitionCoroutine extends SuspendContinuationD implements BodyLambda {

  public final float targetValue;
  public final TransitionController controller;
  public final CoroutineScope scope;

  public AnimateTransitionCoroutine(TransitionController controller, CoroutineScope scope, float targetValue, Continuation continuation) {
    super(1, continuation);
    this.controller = controller;
    this.scope = scope;
    this.targetValue = targetValue;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    CoroutineSingletons suspended = CoroutineState.COROUTINE_SUSPENDED;
    Dimens2.checkFailure($result);
    TransitionController controller = this.controller;
    TouchVelocityTracker velocityTracker = (TouchVelocityTracker) controller.velocityState.value;
    AxisVelocityTracker firstTracker = velocityTracker.firstTracker;
    // Nulling every sample, rewinding the write index on both axes and then zeroing the timestamp
    // leaves the tracker with no history, so later velocity reads start from new samples only.
    ArrayUtils.fill(firstTracker.samples, null);
    firstTracker.index = 0;
    AxisVelocityTracker secondTracker = velocityTracker.secondTracker;
    ArrayUtils.fill(secondTracker.samples, null);
    secondTracker.index = 0;
    velocityTracker.timestamp = 0L;

    CoroutineScope controllerScope = controller.scope;
    // Jobs are split between the controller's scope and the scope given to this coroutine.
    // Kind 4 with one captured value (guess): the press body PanelAnimationLambda kind 0 launches after the same
    // velocity reset; MultiStepCoroutine has no kind 4 nor a constructor without the target.
    CoroutineLauncher.launch(controllerScope, null, new ScopedSuspendAction(controller, null, 4), 3);
    MultiStepCoroutine animation = new MultiStepCoroutine(controller, this.targetValue, null, 0);
    CoroutineScope scope = this.scope;
    CoroutineLauncher.launch(scope, null, animation, 3);
    // The spring job runs only when the current offset is not exactly 0.0; at rest no
    // SpringSequence is launched.
    if (((Number) controller.offset.getValue()).floatValue() != 0.0F) {
      CoroutineLauncher.launch(scope, null, new SpringSequence(controller, null, 0), 3);
    }
    CoroutineLauncher.launch(controllerScope, null, new ReceiverWork(controller, null, 11), 3);
    return Unit.INSTANCE;
  }

  @Override
  public final Object invoke(final Object continuation) {
    var coroutine = new AnimateTransitionCoroutine(this.controller, this.scope, this.targetValue, (Continuation) continuation);
    Unit result = Unit.INSTANCE;
    // The body completes without suspending, so invoke always returns Unit rather than a
    // suspension marker.
    coroutine.invokeSuspend(result);
    return result;
  }
}
