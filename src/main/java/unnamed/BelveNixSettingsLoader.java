/*
 * A suspend lambda whose stateIndex picks one of four jobs over one shared ListenerEntry. Job 0
 * gathers the shared preferences, jn.F0 of the app list and a label read over binder into a zg2.
 * Job 1 turns a() and the entry of a system process into a SystemPolicyStatus. Jobs 2 and 3 both
 * return jn.F0 of the app list. g makes a fresh instance through o with the same stateIndex and
 * runs its q with Unit; no branch suspends, so each result comes back directly.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BelveNixSettingsLoader extends f82 implements ek0 {
    /**
     * Fixed per instance: o copies it into every new loader, so a loader always runs the same job.
     */
    public final int stateIndex;
    public final ListenerEntry moduleService;

    public BelveNixSettingsLoader(int stateIndex, Continuation completion, ListenerEntry moduleService) {
        super(2, completion);
        this.stateIndex = stateIndex;
        this.moduleService = moduleService;
    }

    @Override
    public final Object q(Object p1) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.stateIndex) {
            case 0:
                ui1.t(p1);
                SharedPreferences sharedPrefs;
                // computeIfAbsent runs under the entry's monitor, so the PrefsFactory is called
                // only when nothing is stored under this name yet, and later calls reuse the
                // stored preferences.
                synchronized (moduleService) {
                    HashMap prefsMap = moduleService.b;
                    PrefsFactory factory = new PrefsFactory(1);
                    factory.service = moduleService;
                    VarHandle.storeStoreFence();
                    sharedPrefs = (SharedPreferences) prefsMap.computeIfAbsent("belvenix_controls", factory);
                }
                ArrayList apps = moduleService.c();
                apps.getClass();
                Set appsSet = jn.F0(apps);

                ListenerEntry ic = moduleService;
                ic.getClass();
                String label;

                try {
                    ServiceWrapper proxy = (ServiceWrapper) ic.wrapper;
                    proxy.getClass();
                    // Code 3 with flags 0 is a blocking call. readException rethrows any exception
                    // the remote side wrote into the reply before the string is read, and the
                    // finally block recycles both parcels on every path.
                    Parcel query = Parcel.obtain();
                    Parcel reply = Parcel.obtain();
                    try {
                        query.writeInterfaceToken("io.github.libxposed.service.IXposedService");
                        proxy.binder.transact(3, query, reply, 0);
                        reply.readException();
                        label = reply.readString();
                    } finally {
                        reply.recycle();
                        query.recycle();
                    }
                } catch (RemoteException e) {
                    // Rethrown as ServiceException, which fails the coroutine.
                    throw new ServiceException(e);
                }
                // Example: a reply of "X" and a() of 101 give "X · API 101"; a null reply gives
                // "null · API 101".
                label += " · API " + moduleService.a();

                zg2 result = new zg2();
                result.d = sharedPrefs;
                result.e = appsSet;
                result.f = label;
                VarHandle.storeStoreFence();
                return result;
            case 1:
                ui1.t(p1);
                ListenerEntry me = moduleService;
                long hookVersion = me.a();
                // When a() is below 102 no entry is looked up, and the status carries a null
                // version and code 22.
                if (hookVersion < 102) {
                    return new SystemPolicyStatus(null, "当前框架无法查询已加载的策略版本", 0, 22);
                }

                on0 runningVersion;
                {
                    // Takes the first entry whose b is one of the three system process names; with
                    // no match, runningVersion stays null.
                    Iterable iterableB = me.b();
                    iterableB.getClass();
                    Iterator it = iterableB.iterator();
                    Object obj = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        on0 on = (on0) next;
                        if (s02.G(new String[]{"system_server", "system", "android"}).contains(on.b)) {
                            obj = next;
                            break;
                        }
                    }
                    runningVersion = (on0) obj;
                }

                if (runningVersion == null) {
                    return new SystemPolicyStatus(null,
                            "系统策略尚未加载；授权系统框架后重启生效", 0, 22);
                }

                long version = runningVersion.d;
                int applyState = runningVersion.c;
                long requiredVersion = 135;

                // Apply states 2, 3 and 4 are tested before the version, so they win even when the
                // version is at least 135. Example: state 0 with version 134 yields code 18, and
                // with 135 it yields code 16.
                if (applyState == 2) {
                    return new SystemPolicyStatus(version,
                            "系统框架仍运行先前版本；依赖新版代码的功能需手动重启一次。", applyState, 2);
                } else if (applyState == 3) {
                    return new SystemPolicyStatus(version,
                            "正在加载更新，完成后点击刷新确认。", applyState, 2);
                } else if (applyState == 4) {
                    return new SystemPolicyStatus(version, "更新加载未完成，请重启手机后重试。",
                            applyState, 2);
                } else if (version < requiredVersion) {
                    return new SystemPolicyStatus(version,
                            "设置已保存。新的全屏模式需系统框架加载新版；重启手机后再重新打开应用。", 0, 18);
                } else {
                    return new SystemPolicyStatus(version,
                            "设置自动保存，重新打开对应应用后生效", 0, 16);
                }
            case 2:
                ui1.t(p1);
                ArrayList apps1 = moduleService.c();
                apps1.getClass();
                return jn.F0(apps1);
            // Any stateIndex other than 0, 1 or 2 lands here and does the same as job 2.
            default:
                ui1.t(p1);
                ListenerEntry me2 = moduleService;
                ArrayList apps2 = me2.c();
                apps2.getClass();
                return jn.F0(apps2);
        }
    }

    /**
     * p2 is ignored; a stateIndex outside 0 to 2 yields a loader with index 3.
     */
    @Override
    public final Continuation o(Continuation completion, Object p2) {
        switch (this.stateIndex) {
            case 0:
                return new BelveNixSettingsLoader(0, completion, moduleService);
            case 1:
                return new BelveNixSettingsLoader(1, completion, moduleService);
            case 2:
                return new BelveNixSettingsLoader(2, completion, moduleService);
            default:
                return new BelveNixSettingsLoader(3, completion, moduleService);
        }
    }

    /**
     * p1 goes to o unused and p2 must be the Continuation. The receiver itself never runs q; only
     * the fresh copy does.
     */
    @Override
    public final Object g(Object p1, Object p2) {
        Unit unit = ph2.a;
        switch (stateIndex) {
            case 0:
                return ((BelveNixSettingsLoader) o((Continuation) p2, p1)).q(unit);
            case 1:
                return ((BelveNixSettingsLoader) o((Continuation) p2, p1)).q(unit);
            case 2:
                return ((BelveNixSettingsLoader) o((Continuation) p2, p1)).q(unit);
            default:
                return ((BelveNixSettingsLoader) o((Continuation) p2, p1)).q(unit);
        }
    }
}
