/*
 * Turns an Integer into a ChangeEvent for target, sends it to dispatcher and returns ph2.a. kind
 * only picks the event's constructor argument: 0 gives 1, 1 gives 3, 2 gives 2, and any other
 * value gives 0. dispatcher and target must be set before i runs.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CallbackAction implements ak0, BodyLambda {
    public SettingsController dispatcher;
    public java.util.List target;
    public final int kind;

    public CallbackAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 0: {
                // A non-Integer argument throws ClassCastException, and null throws
                // NullPointerException on unboxing, before any event is made.
                int value = (Integer) obj;
                ChangeEvent event = new ChangeEvent(1);
                event.target = target;
                event.value = value;
                // The fence keeps the event's field writes ahead of its hand-off to dispatcher.
                VarHandle.storeStoreFence();
                dispatcher.dispatch(event);
                return ph2.a;
            }
            case 1: {
                int value = (Integer) obj;
                ChangeEvent event = new ChangeEvent(3);
                event.target = target;
                event.value = value;
                VarHandle.storeStoreFence();
                dispatcher.dispatch(event);
                return ph2.a;
            }
            case 2: {
                int value = (Integer) obj;
                ChangeEvent event = new ChangeEvent(2);
                event.target = target;
                event.value = value;
                VarHandle.storeStoreFence();
                dispatcher.dispatch(event);
                return ph2.a;
            }
            default: {
                int value = (Integer) obj;
                ChangeEvent event = new ChangeEvent(0);
                event.target = target;
                event.value = value;
                VarHandle.storeStoreFence();
                dispatcher.dispatch(event);
                return ph2.a;
            }
        }
    }
}
