/*
 * One Runnable type covers many one-shot posted jobs. The constructor fixes kind, callers fill
 * node or first and second, and then post the runnable. run casts the payload to the types that
 * kind expects. Payload jobs pass work on to other parts of the program: registering receivers and
 * observers, calling hooks, updating an app search overlay or a countdown, and reporting status to
 * a content provider.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.inputmethodservice.InputMethodService;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Trace;
import android.util.LongSparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedModule;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Two families of actions share this class; the fields a caller sets pick the family. A caller
 * that sets node gets runOnNode, any other gets the switch in run.
 * <p>
 * With node set:
 * kind selects the action: 0 drains pending actions, 1 sends a pending hover exit, and any other
 * value refreshes the root.
 * <p>
 * Without node:
 * Runs one of several actions picked by kind, using first and second as its payload. The callers
 * fill the fields before the runnable is posted.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Host for the node actions; when non-null, it replaces the payload meaning of kind entirely.
     */
    public ComposeHostView node;
    /**
     * For payload jobs, kinds 0 to 18 have their own cases, and any other value, negative ones
     * included, takes the default observer case. Node jobs reuse the number with their own
     * meaning.
     */
    public final int kind;
    /**
     * Untyped payload slots; each kind casts them, so a wrong type for the kind only shows up as a
     * ClassCastException when run executes.
     */
    public Object first;
    public Object second;


    public DispatchRunnable(int kind) {
        this.kind = kind;
    }

    /**
     * Shortcut for kind 9: the module and preference key that are later passed to
     * NativeModule.applyPreferenceUpdate.
     */
    public DispatchRunnable(NativeModule module, String key) {
        this.kind = 9;
        this.first = module;
        this.second = key;
    }

    @Override
    public final void run() {
        // Only the node actions set node; the payload actions never do.
        if (this.node != null) {
            runOnNode();
            return;
        }
        switch (this.kind) {
            case 0:
                ScheduledRunnable.buildSnapshot((ContentCaptureTracker) this.first, (LongSparseArray) this.second);
                return;
            case 1:
                {
                    AppCutoutHooks host = (AppCutoutHooks) this.first;
                    Handler contractHandler = (Handler) this.second;
                    try {
                        // Gets the process Application reflectively from
                        // ActivityThread.currentApplication, so this case needs no Context in its
                        // payload; any reflection failure lands in the catch below.
                        Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                        MultiReceiver localReceiver = new MultiReceiver();
                        localReceiver.target = host;
                        // Orders the store of target before the later stores that hand the
                        // receiver to the framework, so the thread that delivers a broadcast sees
                        // target set.
                        VarHandle.storeStoreFence();
                        // The receiver is exported, but senders must hold the module's permission,
                        // and broadcasts arrive on contractHandler's thread.
                        app.registerReceiver(localReceiver, new IntentFilter("com.belvenix.module.SYNC_APP_DISPLAY_V1"), "com.belvenix.module.permission.SYNC_APP_DISPLAY", contractHandler, Context.RECEIVER_EXPORTED);
                    } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                        // The failure is only logged, and the job ends with no receiver
                        // registered.
                        NativeModule.warning("Display settings replay unavailable; using framework preferences", error);
                    }
                    return;
                }
            case 2:
                ((ViewGroup) this.first).post((PostedAction) this.second);
                return;
            case 3:
                {
                    BlurFillController2 owner = (BlurFillController2) this.first;
                    Object stateMachine = this.second;
                    try {
                        if (owner.transitionHook != null) {
                            owner.transitionHook.onIdle(stateMachine);
                        }
                    } catch (IllegalAccessException | RuntimeException error) {
                        // Dropping the hook after the first failure makes later idle jobs skip the
                        // call instead of failing again.
                        owner.transitionHook = null;
                        NativeModule.warning("Could not attach blur-fill Shell idle boundary", error);
                    }
                    return;
                }
            case 4:
                {
                    BaseComposeActivity localOwner = (BaseComposeActivity) this.first;
                    Event event = (Event) this.second;
                    ObserverRegistry localSource = localOwner.registry;
                    ObserverTask localObserver = new ObserverTask(1);
                    localObserver.source = event;
                    localObserver.target = localOwner;
                    // Same publication fence as in case 1: the observer's fields are written
                    // before addObserver shares it.
                    VarHandle.storeStoreFence();
                    localSource.addObserver(localObserver);
                    return;
                }
            case 5:
                {
                    CoverImeHook coverHook = (CoverImeHook) this.first;
                    InputMethodService inputMethodService = (InputMethodService) this.second;
                    InputMethodService current = coverHook.service;
                    // Applies only if no service is recorded yet or the recorded one is this same
                    // instance; a job for a replaced service does nothing.
                    if (current == null || current == inputMethodService) {
                        coverHook.adapter.apply(inputMethodService, false);
                    }
                    return;
                }
            case 6:
                {
                    EventIslandHook eventIslandHook = (EventIslandHook) this.first;
                    // Acts only while the binder still equals the one the hook holds, so a job
                    // queued for an older binder is ignored.
                    if (((IBinder) this.second).equals(eventIslandHook.binder)) {
                        eventIslandHook.resetState();
                        eventIslandHook.scheduleRefresh();
                    }
                    return;
                }
            case 7:
                {
                    EventPoster eventPoster = (EventPoster) this.first;
                    eventPoster.post((PendingEvent) this.second);
                    return;
                }
            case 8:
                {
                    SwipeDismissTouchHandler handler = (SwipeDismissTouchHandler) this.first;
                    View view = (View) this.second;
                    // The dismiss callback always runs; the reset happens only if the handler
                    // still targets the same view.
                    handler.onDismiss.run();
                    if (handler.targetView == view) {
                        handler.reset();
                    }
                    return;
                }
            case 9:
                NativeModule.applyPreferenceUpdate((NativeModule) this.first, (String) this.second);
                return;
            case 10:
                {
                    AttachStateListener2 attachListener = (AttachStateListener2) this.first;
                    View attachedView = (View) this.second;
                    NativeModule localModule = (NativeModule) attachListener.secondary;
                    // A view that detached before this job ran is skipped. Mount and column errors
                    // are logged at priority 6, Android's error level, and are not rethrown.
                    if (attachedView.isAttachedToWindow()) {
                        try {
                            ViewGroup group = (ViewGroup) attachedView;
                            NativeModule.mountNativeControls(localModule, group);
                            NativeModule.applyNativeColumn(localModule, group);
                        } catch (Exception | LinkageError error) {
                            ((XposedModule) localModule).log(6, "BelveNixNative", "Native window reattach failed", error);
                        }
                    }
                    return;
                }
            case 11:
                {
                    CountdownTask countdownTask = (CountdownTask) this.first;
                    int[] capturedRef = (int[]) this.second;
                    // Shared counter: every job for the same array decrements it, and only the one
                    // that reaches exactly zero calls onComplete. With a start value of 3, the
                    // third run completes; a fourth run takes it to -1 and does nothing.
                    if (--capturedRef[0] == 0) {
                        countdownTask.onComplete();
                        return;
                    }
                    return;
                }
            case 12:
                {
                    ResultListener resultListener = (ResultListener) this.first;
                    resultListener.onResult((Bundle) this.second);
                    return;
                }
            case 13:
                {
                    Context context = (Context) this.first;
                    Bundle state = (Bundle) this.second;
                    try {
                        Bundle extra = new Bundle();
                        // Tags the call as systemui when running in the SystemUI package and as
                        // fliphome for any other package.
                        extra.putString("host", "com.android.systemui".equals(context.getPackageName()) ? "systemui" : "fliphome");
                        extra.putBundle("state", state);
                        // Sends a status call with the host tag and the given state Bundle to the
                        // module's runtime provider; any exception is logged and dropped.
                        context.getContentResolver().call(Uri.parse("content://com.belvenix.module.runtime"), "status", null, extra);
                    } catch (Exception error) {
                        Logger.warn("Preview status unavailable", error);
                    }
                    return;
                }
            case 14:
                {
                    MaxBoundsReflector reflector = (MaxBoundsReflector) this.first;
                    ViewGroup root = (ViewGroup) this.second;
                    // invalidate follows the bounds change so that the root redraws with the new
                    // bounds.
                    reflector.applyBounds(root);
                    root.invalidate();
                    return;
                }
            case 15:
                {
                    FlipLauncherHook launcherHook = (FlipLauncherHook) this.first;
                    Activity activity = (Activity) this.second;
                    ((WeakHashMap) launcherHook.registry).remove(activity);
                    return;
                }
            case 16:
                {
                    AppSearchOverlay searchOverlay = (AppSearchOverlay) this.first;
                    PackageManager packageManager = (PackageManager) this.second;
                    Handler mainHandler = searchOverlay.uiHandler;
                    try {
                        // Loads the app list here and posts the result to the overlay's UI handler
                        // as a kind 18 job. On a SecurityException it posts a dismiss job instead.
                        ArrayList loadedApps = AppSearchOverlay.loadLauncherApps(packageManager);
                        DispatchRunnable success = new DispatchRunnable(18);
                        success.first = searchOverlay;
                        success.second = loadedApps;
                        VarHandle.storeStoreFence();
                        mainHandler.post(success);
                    } catch (SecurityException error) {
                        Logger.warn("Cannot read local launchable apps", error);
                        DismissTask dismiss = new DismissTask(1);
                        dismiss.target = searchOverlay;
                        VarHandle.storeStoreFence();
                        mainHandler.post(dismiss);
                    }
                    return;
                }
            case 17:
                {
                    AppSearchOverlay searchOverlay = (AppSearchOverlay) this.first;
                    Activity activity = (Activity) this.second;
                    View searchInput = searchOverlay.searchInput;
                    // Requests focus and an implicit soft keyboard only while the overlay is open
                    // and canShowSearch allows it.
                    if (!searchOverlay.closed && AppSearchOverlay.canShowSearch(activity)) {
                        searchInput.requestFocus();
                        activity.getSystemService(InputMethodManager.class).showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
                    }
                    return;
                }
            case 18:
                {
                    AppSearchOverlay searchOverlay = (AppSearchOverlay) this.first;
                    ArrayList newApps = (ArrayList) this.second;
                    // A list that arrives after the overlay closed is discarded. Otherwise loading
                    // ends, the list replaces allApps and the current filter is applied again.
                    if (!searchOverlay.closed) {
                        searchOverlay.loading = false;
                        searchOverlay.allApps = newApps;
                        searchOverlay.applyFilter();
                    }
                    return;
                }
            default:
                {
                    PersistentSink sink = (PersistentSink) this.first;
                    ObserverRegistry lifecycleRegistry = (ObserverRegistry) this.second;
                    // A sink that is already consumed is not registered again. Otherwise it
                    // records the registry as pending before adding itself as an observer.
                    if (!sink.consumed) {
                        sink.pending = lifecycleRegistry;
                        lifecycleRegistry.addObserver(sink);
                        return;
                    }
                    return;
                }
        }
    }

    /**
     * Each case reads the host node's own fields, so the caller must set node before posting.
     */
    public final void runOnNode() {
        int i = this.kind;
        ComposeHostView traitNode = this.node;
        switch (i) {
            case 0:
                ActionDeque pendingActions = traitNode.pendingActions;
                Trace.beginSection("AndroidOwner:outOfFrameExecutor");
                try {
                    // Drains from the back until empty, so actions queued during draining also run
                    // in this pass. endSection in finally keeps the trace balanced even if an
                    // action throws.
                    while (!pendingActions.isEmpty()) {
                        ((Producer) pendingActions.removeLast()).invoke();
                    }
                    return;
                } finally {
                    Trace.endSection();
                }
            case 1:
                // Clears the pending flag before the check, so the flag is reset even when the
                // check fails.
                traitNode.hoverExitPending = false;
                MotionEvent hoverEvent = traitNode.previousMotionEvent;
                // 10 is MotionEvent.ACTION_HOVER_EXIT. Only a stored exit event is sent; any other
                // stored action is reported through Preconditions.fail.
                if (hoverEvent.getActionMasked() == 10) {
                    traitNode.sendHoverExit(hoverEvent);
                } else {
                    Preconditions.fail("The ACTION_HOVER_EXIT event was not cleared.");
                }
                return;
            default:
                TraitNode.refreshNode(traitNode.getRoot());
                return;
        }
    }
}
