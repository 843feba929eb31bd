/*
 * Xposed hooker whose kind picks one of four branches sharing state on a RecentsSnapshotHook
 * owner: snapshot query, listener registration, listener removal and snapshot notification.
 * Registration records a death recipient in hookCache for each listener binder from a caller
 * passing the uid check, removal drops it, and notification acts only for listeners still cached.
 * Query and notification test snapshots with reflectionCache.isTargetSnapshot against the task's
 * TaskSnapshotInfo, keep activeKeys as the task ids whose last seen snapshot passed, and, while
 * optionalPolicyEnabled holds, substitute a copy fitted to that info. Any throwable is rethrown
 * unchanged.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.util.concurrent.ConcurrentHashMap;

public final class HookDispatcher2 implements XposedInterface.Hooker {
    /**
     * Must be assigned before the first intercept; every branch reads it without a null check.
     */
    public RecentsSnapshotHook owner;
    /**
     * 0 is the query, 1 registration, 2 removal, any other value notification.
     */
    public final int kind;

    public HookDispatcher2(int kind) {
        this.kind = kind;
    }

    public final Object intercept(XposedInterface.Chain chain) {
        try {
            int kind = this.kind;
            Object result = null;
            switch (kind) {
                case 0:
                    {
                        // Snapshot query: fit cached cover snapshots for the launcher.
                        RecentsSnapshotHook hook = this.owner;
                        Object presenter = chain.getThisObject();
                        // The window service is looked up lazily through two reflected fields from
                        // the hooked object and cached on the owner, so later calls in this branch
                        // and in branch 1 skip the lookup.
                        if (hook.wmService == null) {
                            hook.wmService = hook.serviceField.get(
                                hook.outerField.get(presenter)
                            );
                        }
                        // Callers failing the uid check get no info and fall through to the plain
                        // call.
                        TaskSnapshotInfo info = hook.isMiuiHomeUid(Binder.getCallingUid())
                            ? hook.getTaskSnapshotInfo((Integer) chain.getArg(0))
                            : null;
                        if (info == null) {
                            result = chain.proceed();
                        } else {
                            Integer taskId = (Integer) chain.getArg(0);
                            // Throws NullPointerException for a null task id before activeKeys is
                            // touched.
                            taskId.getClass();
                            boolean policyEnabled = hook.optionalPolicyEnabled;
                            // With the policy off and the task not yet in activeKeys, the original
                            // call runs as is and its result only updates the set; otherwise the
                            // call is remade below with notBefore zeroed.
                            if (!policyEnabled && !hook.activeKeys.contains(taskId)) {
                                result = chain.proceed();
                                ConcurrentHashMap.KeySetView active = hook.activeKeys;
                                // A result failing the check drops the task only when non-null, so
                                // a null result leaves activeKeys unchanged.
                                if (hook.reflectionCache.isTargetSnapshot(info.width, info.height, result)) {
                                    active.add(taskId);
                                } else if (result != null) {
                                    active.remove(taskId);
                                }
                            } else {
                                // The caller's notBefore is kept for the capture-time test below,
                                // while the call itself is made with 0 in its place on a copied
                                // argument array.
                                long notBefore = (Long) chain.getArg(1);
                                Object[] args = chain.getArgs().toArray();
                                args[1] = 0L;
                                Object snapshot = chain.proceed(args);
                                if (snapshot != null) {
                                    fitBlock:
                                    {
                                        int eligible;
                                        // A reflective failure here is logged, leaves activeKeys
                                        // untouched, and the unfitted snapshot is returned.
                                        try {
                                            eligible = hook.reflectionCache.isTargetSnapshot(info.width, info.height, snapshot) ? 1 : 0;
                                        } catch (ReflectiveOperationException e) {
                                            Logger.warn("Inner snapshot eligibility failed", e);
                                            break fitBlock;
                                        }
                                        ConcurrentHashMap.KeySetView active = hook.activeKeys;
                                        if (eligible != 0) {
                                            active.add(taskId);
                                        } else {
                                            active.remove(taskId);
                                        }
                                        // policyEnabled is the value read at entry; the field is
                                        // read again, so fitting goes ahead only when both
                                        // readings are true, otherwise the plain snapshot is
                                        // returned.
                                        if (policyEnabled && hook.optionalPolicyEnabled) {
                                            long capture = (Long) hook.reflectionCache.invokeGetter(snapshot, "getCaptureTime");
                                            // eligible adds 1 to the capture time, so with
                                            // notBefore 100 a capture at 100 ends here only for an
                                            // ineligible snapshot; the snapshot goes to
                                            // writeSnapshot and result, still null at this point,
                                            // is returned.
                                            if (notBefore > 0L && notBefore >= capture + eligible) {
                                                hook.reflectionCache.writeSnapshot(snapshot);
                                                return result;
                                            }
                                            if (eligible != 0) {
                                                try {
                                                    // On failure the original snapshot is returned
                                                    // unfitted.
                                                    result = hook.reflectionCache.createSnapshot(snapshot, info.width, info.height, info.rotation, info.densityDpi, info.backgroundColor);
                                                } catch (ReflectiveOperationException | IllegalArgumentException | IllegalStateException e) {
                                                    Logger.warn("Cannot fit stale cover snapshot; original IPC retained", e);
                                                    break fitBlock;
                                                }
                                                // Read a third time: if the policy is now off, the
                                                // fitted copy is released through closeBuffer and
                                                // the original snapshot is returned instead.
                                                if (hook.optionalPolicyEnabled) {
                                                    // After addReference, the original goes to
                                                    // writeSnapshot and only the fitted copy is
                                                    // returned.
                                                    hook.addReference.invoke(result, 16);
                                                    hook.reflectionCache.writeSnapshot(snapshot);
                                                    Logger.info("Inner recents fitted cached cover snapshot task="
                                                        + chain.getArg(0)
                                                        + " target=" + info.width + "x" + info.height);
                                                    return result;
                                                }
                                                hook.closeBuffer.invoke(result, (Object[]) null);
                                            }
                                        }
                                    }
                                    // Reached whenever no fitted copy was returned; a null
                                    // snapshot skips it and leaves result null.
                                    result = snapshot;
                                }
                            }
                        }
                        return result;
                    }
                case 1:
                    {
                        // Listener registration: watch launcher binders for death.
                        RecentsSnapshotHook hook = this.owner;
                        ConcurrentHashMap cache = hook.hookCache;
                        Object presenter = chain.getThisObject();
                        if (hook.wmService == null) {
                            hook.wmService = hook.serviceField.get(
                                hook.outerField.get(presenter)
                            );
                        }
                        // The uid is checked before proceeding but acted on only after the
                        // original registration has run.
                        boolean miui = hook.isMiuiHomeUid(Binder.getCallingUid());
                        Object original = chain.proceed();
                        if (miui) {
                            IBinder binder = ((IInterface) chain.getArg(0)).asBinder();
                            BinderDeathRecipient2 first =
                                new BinderDeathRecipient2(2);
                            first.owner = hook;
                            first.binder = binder;
                            // Orders the owner and binder writes before the recipient can be
                            // reached through the shared map.
                            VarHandle.storeStoreFence();
                            // putIfAbsent means a binder registered twice keeps its first
                            // recipient, and only the thread whose entry won links it to death.
                            IBinder.DeathRecipient race = (IBinder.DeathRecipient)
                                cache.putIfAbsent(binder, first);
                            if (race == null) {
                                try {
                                    binder.linkToDeath(first, 0);
                                } catch (RemoteException e) {
                                    // linkToDeath throws when the binder's process is already
                                    // dead; the two-argument remove takes the entry out only if it
                                    // is still this recipient.
                                    cache.remove(binder, first);
                                }
                            }
                        }
                        return original;
                    }
                case 2:
                    {
                        // Listener removal: drop the death recipient.
                        RecentsSnapshotHook hook = this.owner;
                        // The original removal runs first; the recipient is then dropped and
                        // unlinked only if one was cached for this binder.
                        Object original = chain.proceed();
                        IBinder binder = ((IInterface) chain.getArg(0)).asBinder();
                        IBinder.DeathRecipient recipient =
                            (IBinder.DeathRecipient) hook.hookCache.remove(binder);
                        if (recipient != null) {
                            binder.unlinkToDeath(recipient, 0);
                        }
                        return original;
                    }
                default:
                    {
                        // Snapshot notification to a watched listener.
                        RecentsSnapshotHook hook = this.owner;
                        Object original;
                        // Notifications go through unchanged unless the listener in argument 2 was
                        // registered via branch 1 and is still cached.
                        if (!hook.hookCache.containsKey(
                            ((IInterface) chain.getArg(2)).asBinder()
                        )) {
                            original = chain.proceed();
                        } else {
                            TaskSnapshotInfo info =
                                hook.getTaskSnapshotInfo((Integer) chain.getArg(0));
                            Object snapshot = chain.getArg(1);
                            if (info == null) {
                                original = chain.proceed();
                            } else if (!hook.reflectionCache.isTargetSnapshot(info.width, info.height, snapshot)) {
                                // Only a non-null failing snapshot removes the task; a null one
                                // leaves activeKeys as it is.
                                if (snapshot != null) {
                                    hook.activeKeys.remove(
                                        (Integer) chain.getArg(0)
                                    );
                                }
                                original = chain.proceed();
                            } else {
                                hook.activeKeys.add((Integer) chain.getArg(0));
                                if (!hook.optionalPolicyEnabled) {
                                    original = chain.proceed();
                                } else {
                                    Object copy;
                                    try {
                                        copy = hook.reflectionCache.createSnapshot(snapshot, info.width, info.height, info.rotation, info.densityDpi, info.backgroundColor);
                                    } catch (ReflectiveOperationException | IllegalArgumentException | IllegalStateException e) {
                                        Logger.warn("Cannot fit inner snapshot notification; original retained", e);
                                        // If fitting fails, the listener gets the original
                                        // arguments.
                                        return chain.proceed();
                                    }
                                    // The policy is read again after fitting: if now off, the copy
                                    // is released and the original notification is sent.
                                    if (!hook.optionalPolicyEnabled) {
                                        hook.closeBuffer.invoke(copy, (Object[]) null);
                                        original = chain.proceed();
                                    } else {
                                        Object[] args = chain.getArgs().toArray();
                                        args[1] = copy;
                                        try {
                                            original = chain.proceed(args);
                                        } finally {
                                            hook.closeBuffer.invoke(copy, (Object[]) null);
                                        }
                                    }
                                }
                            }
                        }
                        return original;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow's type parameter is erased, so checked exceptions from proceed and
            // reflection pass up unwrapped; the outer throw is never reached.
            throw HookDispatcher2.<RuntimeException>sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
