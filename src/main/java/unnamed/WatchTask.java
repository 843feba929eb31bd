package unnamed;

import com.belvenix.module.BelveNixApplication;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The store's watch of where the module runs: asks the connected framework service which
 * processes have the module loaded and publishes the answer as listState. It is restarted when a
 * host reports anew (its *_time key changes), so a new process can be matched with the
 * framework's answer.
 */
public final class WatchTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsController controller;

    public WatchTask(SettingsController controller, Continuation completion) {
        super(2, completion);
        this.controller = controller;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new WatchTask(controller, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((WatchTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ListenerEntry service = (ListenerEntry) BelveNixApplication.listenerScope.getValue();
        ListSnapshot snapshot;
        if (service == null) {
            snapshot = new ListSnapshot(0, 0, Collections.emptyList());
        } else {
            int apiVersion = (int) service.a();
            // Frameworks before API 102 can't tell where the module is loaded.
            if (apiVersion < 102) {
                snapshot = new ListSnapshot(1, apiVersion, Collections.emptyList());
            } else {
                try {
                    ArrayList modules = new ArrayList();
                    for (Object target : service.b()) {
                        modules.add(target);
                    }
                    snapshot = new ListSnapshot(3, apiVersion, Collections.unmodifiableList(modules));
                } catch (RuntimeException e) {
                    snapshot = new ListSnapshot(2, apiVersion, Collections.emptyList());
                }
            }
        }
        controller.listState.update(null, snapshot);
        return Unit.INSTANCE;
    }
}
