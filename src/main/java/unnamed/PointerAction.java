package unnamed;

import android.view.MotionEvent;

/**
 * The MotionEvent blocks of an interop view's pointer filter (PointerInteropFilter), one class for
 * two lambdas: kind 9 sends an event to the view and, on a down event, records in owner's registry
 * whether the view took the gesture; kind 18 (and any other) only sends it (the cancel path).
 */
public final class PointerAction implements BodyLambda {
    public final int kind;
    public final FlipLauncherHook owner;
    public final TouchHandler handler;

    public PointerAction(int kind, TouchHandler handler) {
        this(kind, null, handler);
    }

    public PointerAction(int kind, FlipLauncherHook owner, TouchHandler handler) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object argument) {
        MotionEvent motionEvent = (MotionEvent) argument;
        Object handled = handler.requireView().invoke(motionEvent);
        if (kind == 9 && motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN) {
            owner.registry = Boolean.TRUE.equals(handled) ? DispatchState.Dispatching : DispatchState.NotDispatching;
        }
        return kotlin.Unit.INSTANCE;
    }
}
