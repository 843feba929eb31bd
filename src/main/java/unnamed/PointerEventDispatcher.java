/*
 * One PointerInputEventHandler class that picks one of twelve gesture setups by id. target holds
 * the object that setup needs, and its type must match the id or the cast fails. Each branch
 * builds callbacks bound to target and passes them, with the scope and continuation, to a gesture
 * routine such as awaitEachGesture, detectTaps, detectGestures or runScope. Most branches return
 * the suspension marker as is and Unit otherwise. Branches 2, 3, 4, 6 and 8 return whatever the
 * routine returns.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerEventDispatcher implements PointerInputEventHandler {
    /**
     * Set after construction and read on each invoke, so it must be assigned before the handler
     * first runs.
     */
    public Object target;
    public final int id;

    public PointerEventDispatcher(final int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(final PointerInputScope scope, final Continuation sink) {
        final int id = this.id;
        final Unit unit = Unit.INSTANCE;
        switch (id) {
            // Any id outside 0 to 10 takes this branch, so target must then be a GestureHandlers.
            default: {
                final GestureHandlers config = (GestureHandlers)this.target;
                final Object result = GestureDetectors.detectGestures(scope, config.primaryHandler, config.secondaryHandler, sink);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
            case 10: {
                // Binds tryShowContextMenu on the target as a method reference, so each gesture
                // calls back into the context-menu owner.
                final MethodReference reference = new r0(1, (ContextMenuOwner)this.target, ContextMenuOwner.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, 0, 17);
                Object result = PointerGestures.awaitEachGesture(scope, new PointerEventBlock(reference, null, 0), sink);
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                return (result == suspended) ? result : unit;
            }
            case 9: {
                final Object result = PointerGestures.awaitEachGesture(scope, new ReceiverBlock((InputReceiver)this.target, null, 2), sink);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
            case 8: {
                // Returned unmapped, so a completed result reaches the caller instead of Unit.
                return PointerGestures.awaitEachGesture(scope, new HandlerBlock((HandlerTarget)this.target, null, 4), sink);
            }
            case 7: {
                final PointerEventBlock block = new PointerEventBlock((BodyLambda)this.target, null, 1);
                // The scope must be a NodeDelegate here. This branch runs one
                // awaitPointerEventScope block rather than a per-gesture loop.
                final Object result = ((NodeDelegate)scope).awaitPointerEventScope(block, sink);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
            case 6: {
                final Producer producer = (Producer)this.target;
                final ProducerLambda lambda = new ProducerLambda(2);
                lambda.producer = producer;
                // Each fence publishes the callback's field before the callback is handed on;
                // cases 4, 3 and 2 follow the same pattern.
                VarHandle.storeStoreFence();
                return TapGestures.detectTaps(scope, lambda, sink);
            }
            case 5: {
                final Object result = ActionRunner.runScope(new ScopedInputBlock(scope, (InputTarget)this.target, null, 15), sink);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
            case 4: {
                final DragSession session = (DragSession)this.target;
                final DragSessionLambda startCallback = new DragSessionLambda(1);
                startCallback.session = session;
                VarHandle.storeStoreFence();
                final DragSessionLambda cancelCallback = new DragSessionLambda(2);
                cancelCallback.session = session;
                VarHandle.storeStoreFence();
                final SingleTargetLambda endCallback = new SingleTargetLambda(11);
                endCallback.target = session;
                VarHandle.storeStoreFence();
                final SessionLambda dragCallback = new SessionLambda(10);
                dragCallback.target = session;
                VarHandle.storeStoreFence();
                // All four callbacks share one session and go to the block in the order start,
                // drag, end, cancel.
                return PointerGestures.awaitEachGesture(scope, new DragGestureBlock(startCallback, dragCallback, endCallback, cancelCallback, null), sink);
            }
            case 3: {
                final LazyHolder2 state = (LazyHolder2)this.target;
                final TapLambda lambda = new TapLambda(10);
                lambda.state = state;
                VarHandle.storeStoreFence();
                return TapGestures.detectTaps(scope, lambda, sink);
            }
            case 2: {
                final DragController controller = (DragController)this.target;
                final DragCallback startCallback = new DragCallback(0);
                startCallback.controller = controller;
                VarHandle.storeStoreFence();
                final DragCallback cancelCallback = new DragCallback(1);
                cancelCallback.controller = controller;
                VarHandle.storeStoreFence();
                final DragEndCallback endCallback = new DragEndCallback(0);
                endCallback.controller = controller;
                VarHandle.storeStoreFence();
                final PairLambda dragCallback = new PairLambda(9);
                dragCallback.first = controller;
                // Only the drag callback also captures the scope.
                dragCallback.second = scope;
                VarHandle.storeStoreFence();
                return PointerGestures.awaitEachGesture(scope, new DragGestureBlock(startCallback, dragCallback, endCallback, cancelCallback, null), sink);
            }
            case 1: {
                final Object result = PointerGestures.awaitEachGesture(scope, new PointerEventBlock((PressTarget)this.target, null, 2), sink);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
            case 0: {
                final GestureTarget gestureTarget = (GestureTarget)this.target;
                final GestureHandlerBlock handler = new GestureHandlerBlock(gestureTarget, null);
                // The target goes to the scoped block both directly and through the handler built
                // from it.
                final Object result = ActionRunner.runScope(new ScopedGestureBlock(scope, gestureTarget, handler, null, 1), sink);
                return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : unit;
            }
        }
    }
}
