/*
 * A Runnable that carries one untyped payload and a kind fixed at construction. run() casts the
 * payload to the type that kind expects and performs one short action on it, such as delegating to
 * a method, resetting controller state, diffing content-capture nodes or replaying queued keyboard
 * commands. Kinds 0 to 24 each have their own branch, and any other kind falls to the default
 * branch, which handles TextInputService. The payload is assigned after construction, so it must
 * be set before the task runs; a payload of the wrong type for its kind throws ClassCastException.
 * Kind 22 is created here by the keyboard-show path.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Trace;
import android.view.ActionMode;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.inputmethod.InputMethodManager;

import com.belvenix.module.NativeModule;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.Lazy;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch taken in run() and never changes after construction.
     */
    public final int kind;
    /**
     * Set by the creator after construction and cast by run() according to kind; run() does not
     * clear it, so a task can run again on the same payload.
     */
    public Object payload;

    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ReapplyTarget target = (ReapplyTarget) payload;
                target.apply();
                return;
            }
            case 1: {
                ClosableTask task = (ClosableTask) payload;
                task.close();
                return;
            }
            case 2: {
                SemanticsChangeHost host = (SemanticsChangeHost) payload;
                // Layout is forced before the semantics check, so the check sees current
                // positions; each phase has its own trace section, which is closed even if the
                // phase throws.
                Trace.beginSection("measureAndLayout");
                try {
                    TraitNode owner = host.owner;
                    owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("checkForSemanticsChanges");
                try {
                    host.checkSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both phases finish; an exception leaves pending set to true.
                host.pending = false;
                return;
            }
            case 3: {
                ContentCaptureTracker session = (ContentCaptureTracker) payload;
                // A disabled session returns before layout, so no trace section is opened.
                if (!session.isEnabled()) {
                    return;
                }
                Trace.beginSection("ContentCapture:changeChecker");
                try {
                    TraitNode owner = session.owner;
                    owner.measureAndLayout(true);
                    // Walks the open-addressing set of previously shown node ids in groups of
                    // eight metadata bytes. Each id missing from the current nodes produces a
                    // VIEW_DISAPPEAR event stamped with the snapshot time, plus a signal on
                    // boundsUpdates.
                    IntHashSet visibleSet = session.shownNodeIds;
                    int[] keys = visibleSet.elements;
                    long[] ctrl = visibleSet.metadata;
                    // The last metadata word is excluded from the group loop; for example, with 3
                    // words only groups 0 and 1 are scanned.
                    int lastGroup = ctrl.length - 2;
                    if (lastGroup >= 0) {
                        loop:
                        for (int i = 0; i <= lastGroup; ++i) {
                            long slots = ctrl[i];
                            // A group is skipped when every metadata byte has its top bit set and
                            // the next bit clear, so it cannot hold an occupied slot.
                            if ((~slots << 7 & slots & 0x8080808080808080L) != 0x8080808080808080L) {
                                // Evaluates to 1 only for the last group and to 0 otherwise, so
                                // the last group scans 7 slots instead of 8. For lastGroup 1, i =
                                // 1 gives ~0 >>> 31 = 1, while i = 0 gives ~(-1) >>> 31 = 0.
                                int offset = ~(i - lastGroup) >>> 31;
                                int size = 8 - offset;
                                for (int j = 0; j < size; ++j) {
                                    // a metadata byte below 0x80 marks an occupied slot
                                    if ((slots & 0xFFL) < 128L) {
                                        int id = keys[(i << 3) + j];
                                        if (!session.currentNodes().contains(id)) {
                                            ContentCaptureEvent event = new ContentCaptureEvent(
                                                id,
                                                session.snapshotTimestamp,
                                                EventType.VIEW_DISAPPEAR,
                                                null
                                            );
                                            session.pendingEvents.add(event);
                                            session.boundsUpdates.send(Unit.INSTANCE);
                                        }
                                    }
                                    // Moves the next slot's metadata byte into the low 8 bits.
                                    slots >>= 8;
                                }
                                // Only the last group is shortened, so scanning ends after it.
                                if (size != 8) {
                                    break loop;
                                }
                            }
                            if (i == lastGroup) {
                                break;
                            }
                        }
                    }
                    Trace.beginSection("ContentCapture:sendAppearEvents");
                    try {
                        // Appear events are computed after the disappear events, by comparing the
                        // current semantics root with the previous root, and before property
                        // changes are checked.
                        session.sendAppearEvents(owner.getSemanticsOwner().rootNode(), session.previousRoot);
                    } finally {
                        Trace.endSection();
                    }
                    session.checkPropertyChanges(session.currentNodes());
                    // The semantics copy is refreshed last, so the next check diffs against this
                    // pass; checkingForChanges is cleared only when everything before it
                    // succeeded.
                    session.updateSemanticsCopy();
                    session.checkingForChanges = false;
                    return;
                } finally {
                    Trace.endSection();
                }
            }
            case 4: {
                ActionModeHost host = (ActionModeHost) payload;
                ActionMode mode = host.actionMode;
                if (mode != null) {
                    mode.finish();
                }
                return;
            }
            case 5: {
                DeferredCallback callback = (DeferredCallback) payload;
                callback.invoke();
                return;
            }
            case 6: {
                BlurFillController controller = (BlurFillController) payload;
                // Clears every fill and blur flag, the binder and the control sequence, sets the
                // layer to -1 and increments generation, then applies null and runs onChanged, in
                // that order.
                controller.fillReady = false;
                controller.blurPending = false;
                controller.fillPending = false;
                controller.hasFill = false;
                controller.blurRequested = false;
                controller.ownerBinder = null;
                controller.generation++;
                controller.controlSequence = 0;
                controller.layer = -1;
                controller.apply(null);
                controller.onChanged.run();
                return;
            }
            case 7: {
                UpdateTarget holder = (UpdateTarget) payload;
                holder.update();
                return;
            }
            case 8: {
                Object key = payload;
                // A payload matching either hooked icon, or the target of any entry in the current
                // list, triggers a refresh; a null payload can match only a list entry whose
                // target is null.
                boolean touchesIcon = key != null
                        && (key == StatusBarIconHook.statusBarIcon || key == StatusBarIconHook.notificationIcon);
                if (!touchesIcon) {
                    scan:
                    for (Object entry : StatusBarIconHook.currentList) {
                        if (((NotificationEntry) entry).target == key) {
                            touchesIcon = true;
                            break scan;
                        }
                    }
                }
                if (touchesIcon) {
                    StatusBarIconHook.refreshEnabled = true;
                    StatusBarIconHook.scheduleRefresh();
                }
                return;
            }
            case 9: {
                CameraIndicatorView view = (CameraIndicatorView) payload;
                view.invalidate();
                view.scheduleNextFrame();
                return;
            }
            case 10: {
                BaseComposeActivity activity = (BaseComposeActivity) payload;
                BaseComposeActivity.runPending(activity);
                return;
            }
            case 11: {
                DrawScheduler scheduler = (DrawScheduler) payload;
                // The pending runnable is cleared only after it runs; if it throws, it stays
                // pending.
                Runnable task = scheduler.pending;
                if (task != null) {
                    task.run();
                    scheduler.pending = null;
                }
                return;
            }
            case 12: {
                CameraIconHook session = (CameraIconHook) payload;
                // Iterates a copy of the WeakHashMap's keys, so map changes during the reflective
                // calls cannot disturb the loop. A failure for one observer is logged and the rest
                // still run, including exceptions thrown inside the invoked method, which arrive
                // wrapped as InvocationTargetException.
                ArrayList<Object> observers = new ArrayList<Object>(((WeakHashMap) session.cache).keySet());
                for (Object observer : observers) {
                    try {
                        ((Method) session.updateMethod).invoke(observer, null);
                    } catch (ReflectiveOperationException e) {
                        NativeModule.warning("Cannot refresh cover camera shortcut visibility", e);
                    }
                }
                return;
            }
            case 13: {
                ImeDensityController controller = (ImeDensityController) payload;
                controller.reapplyDensity();
                return;
            }
            case 14: {
                EmojiState2 receiver_ = (EmojiState2) payload;
                // Returns early when no callback is registered; the check holds the lock, but the
                // fetch below runs outside it.
                synchronized (receiver_.lock) {
                    if (receiver_.callback == null) {
                        return;
                    }
                }
                try {
                    // The fetch status is checked first: any non-zero code throws, and the catch
                    // below turns that into onFailed.
                    FontFetchResult result = receiver_.fetchFonts();
                    int resultCode = result.statusCode;
                    if (resultCode == 2) {
                        synchronized (receiver_.lock) {
                        }
                    }
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    FlipLauncherHook metadata;
                    try {
                        // Nested trace sections cover building the typeface and creating the
                        // metadata repository; both finally blocks close them even when a step
                        // throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Object builder = receiver_.builder;
                        Context context = receiver_.context;
                        builder.getClass();
                        Typeface typeface = TypefaceFactory.create(context, new FontFetchResult[]{result});
                        MappedByteBuffer buffer = ComposeHelpersKt.mapFileToBuffer(receiver_.context, result.fileUri);
                        // A font file that could not be mapped, or a typeface that could not be
                        // created, throws and so also reaches onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new FlipLauncherHook(typeface, ActionRunner.parseMetadata(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock, so one cleared during loading
                    // receives nothing; release() follows on both the success and the failure
                    // path.
                    synchronized (receiver_.lock) {
                        NodeSupport cb = receiver_.callback;
                        if (cb != null) {
                            cb.onLoaded(metadata);
                        }
                    }
                    receiver_.release();
                    return;
                } catch (Throwable t) {
                    synchronized (receiver_.lock) {
                        NodeSupport cb = receiver_.callback;
                        if (cb != null) {
                            cb.onFailed(t);
                        }
                    }
                    receiver_.release();
                    return;
                }
            }
            case 15: {
                LiquidGlassView segment = (LiquidGlassView) payload;
                segment.animateFrame();
                return;
            }
            case 16: {
                MiniWindowHooks hooks = (MiniWindowHooks) payload;
                // The pending slot is consumed once: it is cleared before logging, so a repeated
                // run does not warn twice.
                MiniWindowSlot slot = hooks.pendingSlot;
                if (slot != null) {
                    hooks.pendingSlot = null;
                    Logger.warn("Native shell did not enter a mini window; task=" + slot.taskId);
                }
                return;
            }
            case 17: {
                ClockController controller = (ClockController) payload;
                // When running is false, nothing is refreshed or rescheduled.
                boolean shouldFire = controller.running;
                if (shouldFire) {
                    controller.source.refresh();
                    controller.reschedule();
                }
                return;
            }
            case 18: {
                DesktopHandles handles = (DesktopHandles) payload;
                // Works on a copy of the updater values. Each non-null updater has its queued
                // callbacks removed from the handler before it is posted again, so reposting does
                // not add a second queued copy.
                ArrayList<Object> cachedValues = new ArrayList<Object>(handles.updaters.values());
                for (Object value : cachedValues) {
                    DesktopColumnUpdater updater = (DesktopColumnUpdater) value;
                    Handler handler = handles.handler;
                    if (updater != null) {
                        handler.removeCallbacks(updater);
                        handler.post(updater);
                    }
                }
                return;
            }
            case 19: {
                NativeViewGroup group = (NativeViewGroup) payload;
                NativeModule.syncCornerRadius(group);
                return;
            }
            case 20: {
                Application application = (Application) payload;
                NativeModule.startSystemUiSources(application);
                return;
            }
            case 21: {
                ProcessLifecycle holder = (ProcessLifecycle) payload;
                LifecycleRegistry registry = holder.registry;
                // ON_PAUSE is sent when resumedCount is zero. ON_STOP follows only when
                // startedCount is zero and a pause has already been sent, which keeps pause before
                // stop.
                boolean shouldPause = holder.resumedCount == 0;
                if (shouldPause) {
                    holder.pauseSent = true;
                    registry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (holder.startedCount == 0 && holder.pauseSent) {
                    registry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
                    holder.stopSent = true;
                }
                return;
            }
            case 22: {
                View view = (View) payload;
                // The default branch posts this kind after requesting focus; it asks the view's
                // InputMethodManager to show the soft keyboard.
                Object imeService = view.getContext().getSystemService("input_method");
                InputMethodManager imm = (InputMethodManager) imeService;
                imm.showSoftInput(view, 0);
                return;
            }
            case 23: {
                TimerTicker updater = (TimerTicker) payload;
                updater.poll();
                return;
            }
            case 24: {
                FlipLauncherHook hook = (FlipLauncherHook) payload;
                // When desktop search is off, every tracked activity is first passed to
                // onActivityDestroyed, and then all injectors receive the current visibility. Both
                // loops iterate copies of the WeakHashMaps rather than the maps themselves.
                boolean isEnabled = NativeModule.config().isDesktopSearchEnabled();
                if (!isEnabled) {
                    ArrayList<Object> activities = new ArrayList<Object>(((WeakHashMap) hook.registry).keySet());
                    for (Object activity : activities) {
                        hook.onActivityDestroyed((Activity) activity);
                    }
                }
                ArrayList<Object> injectors = new ArrayList<Object>(((WeakHashMap) hook.owner).values());
                for (Object injector : injectors) {
                    ((SearchBarInjector) injector).setSearchVisible(isEnabled);
                }
                return;
            }
            default: {
                TextInputService jobHandle = (TextInputService) payload;
                ImeManagerImpl initializer = jobHandle.host;
                // pendingFlush is cleared at the start, before any early return.
                jobHandle.pendingFlush = null;
                ObserverSet observers = jobHandle.commands;
                View view = jobHandle.view;

                // Only an unfocused view looks at the rest of its window. A focused view, or a
                // window where no other text editor has focus, goes on to replay the queue.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    // another text editor holds focus: drop the queued commands
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        observers.clear();
                        return;
                    }
                }
                Object[] state = observers.items;
                int size = observers.size;

                // Replays the queued commands in order into two nullable results. Ordinal 0 sets
                // both to true and ordinal 1 sets both to false. Ordinals 2 and 3 set
                // showKeyboard, true only for ShowKeyboard, unless the session was already
                // stopped. For example, ordinal 1 followed by ShowKeyboard leaves both false,
                // while ordinal 0 followed by a keyboard command other than ShowKeyboard leaves
                // keepInputSession true and showKeyboard false.
                Boolean keepInputSession = null;
                Boolean showKeyboard = null;
                for (int i = 0; i < size; ++i) {
                    Object value = state[i];
                    ImeCommand next = (ImeCommand) value;
                    int ordinal = next.ordinal();
                    switch (ordinal) {
                        case 0:
                            keepInputSession = Boolean.TRUE;
                            showKeyboard = keepInputSession;
                            continue;
                        case 1:
                            keepInputSession = Boolean.FALSE;
                            showKeyboard = keepInputSession;
                            continue;
                        case 2:
                        case 3:
                            if (!ActionConstants.equal(keepInputSession, Boolean.FALSE)) {
                                showKeyboard = next == ImeCommand.ShowKeyboard;
                            }
                            continue;
                        default:
                            // An unknown ordinal leaves the queue uncleared and sends nothing to
                            // the input method.
                            Checks.unexpectedValue();
                            return;
                    }
                }
                observers.clear();

                // A true session result restarts input before the keyboard is shown or hidden; a
                // false result restarts it afterwards, at the end.
                if (ActionConstants.equal(keepInputSession, Boolean.TRUE)) {
                    Object imeService = ((Lazy) initializer.imeManager).getValue();
                    InputMethodManager imm = (InputMethodManager) imeService;
                    imm.restartInput((View) initializer.view);
                }

                // Null means no command affected visibility, so neither branch runs.
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ViewStateHolder holder = (ViewStateHolder) ((KeyboardController) initializer.controller).views;
                        Object hostView = holder.hostView;
                        WindowInsetsController controller = null;
                        if (hostView != null) {
                            controller = ((View) hostView).getWindowInsetsController();
                        }
                        // Shows the IME through the host view's WindowInsetsController when one
                        // exists; the focus and posted showSoftInput steps below run either way.
                        if (controller != null) {
                            controller.show(WindowInsets.Type.ime());
                        }

                        View targetView = (View) holder.targetView;
                        if (targetView != null) {
                            View focusTarget;
                            // A view in edit mode, or one that reports itself as a text editor,
                            // takes focus itself. Otherwise the window's current focus is used,
                            // and failing that the android.R.id.content view.
                            boolean isBlank = targetView.isInEditMode() || targetView.onCheckIsTextEditor();
                            if (isBlank) {
                                targetView.requestFocus();
                                focusTarget = targetView;
                            } else {
                                focusTarget = targetView.getRootView().findFocus();
                            }
                            if (focusTarget == null) {
                                View root = targetView.getRootView();
                                focusTarget = root.findViewById(android.R.id.content);
                            }
                            // Only a target in a window with focus gets the show request. It is
                            // posted as kind 22, so it runs on a later pass of that view's message
                            // queue, and the fence publishes the payload before the post.
                            if (focusTarget != null && focusTarget.hasWindowFocus()) {
                                DispatchTask task = new DispatchTask(22);
                                task.payload = focusTarget;
                                VarHandle.storeStoreFence();
                                focusTarget.post(task);
                            }
                        }
                    } else {
                        ViewStateHolder holder = (ViewStateHolder) ((KeyboardController) initializer.controller).views;
                        Object hostView = holder.hostView;
                        WindowInsetsController controller1 = null;
                        if (hostView != null) {
                            controller1 = ((View) hostView).getWindowInsetsController();
                        }
                        if (controller1 != null) {
                            // The listener receives the flag before registration. If the flag is
                            // still false right after the listener is added, the window-token hide
                            // through InputMethodManager is also issued; the listener is then
                            // removed and the controller hides the IME.
                            AtomicBoolean hideRequested = new AtomicBoolean(false);
                            ControlListener listener = new ControlListener();
                            listener.flag = hideRequested;
                            VarHandle.storeStoreFence();
                            controller1.addOnControllableInsetsChangedListener((WindowInsetsController.OnControllableInsetsChangedListener) listener);
                            if (!hideRequested.get()) {
                                View hostView2 = (View) hostView;
                                if (hostView2 != null) {
                                    Object imeService = hostView2.getContext().getSystemService("input_method");
                                    InputMethodManager imm = (InputMethodManager) imeService;
                                    imm.hideSoftInputFromWindow(hostView2.getWindowToken(), 0);
                                }
                            }
                            controller1.removeOnControllableInsetsChangedListener((WindowInsetsController.OnControllableInsetsChangedListener) listener);
                            controller1.hide(WindowInsets.Type.ime());
                        } else {
                            // Without an insets controller, the hide falls back to
                            // InputMethodManager using the target view's window token.
                            View hostView2 = (View) holder.targetView;
                            if (hostView2 != null) {
                                Object imeService = hostView2.getContext().getSystemService("input_method");
                                InputMethodManager imm = (InputMethodManager) imeService;
                                imm.hideSoftInputFromWindow(hostView2.getWindowToken(), 0);
                            }
                        }
                    }
                }

                if (ActionConstants.equal(keepInputSession, Boolean.FALSE)) {
                    Object imeService = ((Lazy) initializer.imeManager).getValue();
                    InputMethodManager imm = (InputMethodManager) imeService;
                    imm.restartInput((View) initializer.view);
                }
                return;
            }
        }
    }
}
