package unnamed;

import com.belvenix.module.BelveNixApplication;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The settings store's suspend lambdas, told apart by kind. Kind 8 is the status watch: it asks
 * the connected framework service which version of the system policy is loaded and publishes the
 * answer as moduleDetail.
 */
public final class ControllerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsController controller;
    public final int kind;
    public int label;
    public ListenerEntry service;

    public ControllerTask(SettingsController controller, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ControllerTask(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ControllerTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 8) {
            throw new IllegalStateException("ControllerTask kind " + kind + " has no body here");
        }
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            service = (ListenerEntry) BelveNixApplication.listenerScope.getValue();
            if (service == null) {
                controller.moduleDetail.update(null, new SystemPolicyStatus(null, "连接 LSPosed 后确认生效状态", 0, 22));
                return Unit.INSTANCE;
            }
            // Checking until the framework answers.
            controller.moduleDetail.update(null, new SystemPolicyStatus(null, null, 0, 31));
            label = 1;
            try {
                result = BuildersKt.withContext(Dispatchers.getIO(), new BelveNixSettingsLoader(1, null, service), this);
            } catch (CancellationException e) {
                throw e;
            } catch (RuntimeException e) {
                return Unit.INSTANCE;
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // A failed question leaves the checking status in place; the next refresh asks again.
        if (result instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) result).exception;
            if (error instanceof CancellationException) {
                throw (CancellationException) error;
            }
            return Unit.INSTANCE;
        }
        // An answer for a service that has gone meanwhile is dropped.
        if (BelveNixApplication.listenerScope.getValue() == service) {
            controller.moduleDetail.update(null, result);
        }
        return Unit.INSTANCE;
    }
}
