package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.belvenix.module.BelveNixApplication;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The settings store's start, as suspend lambdas told apart by kind. Kind 0 follows the connected
 * framework service (BelveNixApplication.listenerScope) for the store's whole life and runs kind 1
 * for each value, one after the other. Kind 1 connects the store to one service, or to none. Kind
 * 2 reads settings from the preferences in value.
 */
public final class InitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsController controller;
    public final Context context;
    public final int kind;
    /** Kind 1: the service (a ListenerEntry, or null); kind 2: the SharedPreferences to read. */
    public Object value;
    public int label;
    public SharedPreferences remotePrefs;
    public String frameworkLabel;

    public InitTask(SettingsController controller, Context context, Continuation completion, int kind) {
        super(2, completion);
        this.controller = controller;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        InitTask task = new InitTask(controller, context, completion, kind);
        task.value = this.value;
        return task;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InitTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (kind) {
            case 0:
                return follow(result);
            case 1:
                return connect(result);
            default:
                ResultKt.throwOnFailure(result);
                return SettingsController.loadSettingsFromPrefs((SharedPreferences) value);
        }
    }

    private Object follow(Object result) {
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            FlowCollector collector = (service, continuation) -> {
                InitTask connect = new InitTask(controller, context, continuation, 1);
                connect.value = service;
                return connect.invokeSuspend(Unit.INSTANCE);
            };
            result = BelveNixApplication.listenerScope.collect(collector, this);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    /**
     * Clears what the previous connection left first, so a missing service or a failed load never
     * shows its values. With a service it loads the framework's preferences, the module's scope
     * and the framework's name, takes the framework's settings when this device has none of its
     * own yet, and starts a sync to the service. Each step after a suspension first checks that
     * the service is still the connected one.
     */
    private Object connect(Object result) {
        SettingsController c = controller;
        ListenerEntry service = (ListenerEntry) value;
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    c.appliedSnapshot.update(null, null);
                    c.lastSettingsGeneration = -1L;
                    c.changeDispatcher.cancel();
                    c.state.update(null, new SettingState());
                    if (service == null) {
                        c.listState.update(null, new ListSnapshot(0, 0, Collections.emptyList()));
                        c.moduleDetail.update(null, new SystemPolicyStatus(null, "连接 LSPosed 后确认生效状态", 0, 22));
                        return Unit.INSTANCE;
                    }
                    label = 1;
                    result = BuildersKt.withContext(Dispatchers.getIO(), new BelveNixSettingsLoader(0, null, service), this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                // fall through
                case 1: {
                    ResultKt.throwOnFailure(result);
                    zg2 loaded = (zg2) result;
                    remotePrefs = (SharedPreferences) loaded.d;
                    Set scope = (Set) loaded.e;
                    frameworkLabel = (String) loaded.f;
                    if (BelveNixApplication.listenerScope.getValue() != service) {
                        return Unit.INSTANCE;
                    }
                    c.subtitle.update(null, scope.contains("com.miui.screenshot") ? "截图作用域已授权" : "点击授权系统截图作用域");
                    c.statusLine.update(null, !scope.contains("system") && !scope.contains("android")
                            ? "点击授权系统框架作用域" : "系统框架已授权；首次加载需重启手机");
                    // The framework's copy is taken only when this device has neither edits nor a
                    // saved revision of its own.
                    if (c.pendingChanges || c.localPrefs.contains("revision")) {
                        return sync(c, service);
                    }
                    label = 2;
                    InitTask read = new InitTask(c, context, null, 2);
                    read.value = remotePrefs;
                    result = BuildersKt.withContext(Dispatchers.getIO(), read, this);
                    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return result;
                    }
                }
                // fall through
                default: {
                    ResultKt.throwOnFailure(result);
                    Controls snapshot = (Controls) result;
                    if (BelveNixApplication.listenerScope.getValue() != service) {
                        return Unit.INSTANCE;
                    }
                    // Edits may have started while reading, so this is checked again.
                    if (!c.pendingChanges) {
                        c.settings.update(null, snapshot);
                        c.changeDispatcher.submit(snapshot);
                    }
                    return sync(c, service);
                }
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            c.changeDispatcher.cancel();
            c.state.update(null, new SettingState("框架连接异常", "本机设置已保留，可重新打开应用重试", false));
            return Unit.INSTANCE;
        }
    }

    private Object sync(SettingsController c, ListenerEntry service) {
        c.state.update(null, new SettingState(frameworkLabel, "正在同步设置…", true));
        SettingsController.beginSync(c, context.getApplicationContext(), service, remotePrefs);
        c.restartStatusWatch();
        c.restartWatcher();
        return Unit.INSTANCE;
    }
}
