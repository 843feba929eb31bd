/*
 * Installs Xposed hooks into an eligible input-method process on two specific devices, so that the
 * IME window, its insets, the display metrics it reads and its density are fitted to a geometry
 * resolved at runtime, one input session at a time. hookIme probes hidden framework members by
 * reflection, builds one CoverImeHook with its main-looper handler and task objects, hooks
 * framework methods, and finally hooks InputMethodService.onCreate with an OnCreateHook that holds
 * the hook. startSession binds the service's dialog, window, decor view and listeners, then calls
 * applyCover, which recomputes the state, metrics, density and window layout. stopSession undoes
 * that work and restores the saved window attributes. All shared state sits in public fields that
 * the interceptor and task objects read, and deferred work is posted on the main-looper handler.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;

/**
 * Acts as the DisplayListener registered in startSession with the main handler and unregistered in
 * stopSession; removing a display, or changing the service's own display, schedules a refresh.
 */
public final class CoverImeHook implements DisplayManager.DisplayListener {
    /**
     * Codes given to the three ImeRefreshTask instances. Each instance is posted and removed
     * separately through the handler.
     */
    private static final int TASK_REFRESH = 0, TASK_RELAYOUT = 1, TASK_SETTLE = 2;

    public NativeModule module;
    public SharedPreferences prefs;
    /**
     * Derived as uid / 100000, e.g. uid 1010123 gives user 10, and passed to shouldCover checks.
     */
    public int userId;
    /**
     * When true, applyCover always leaves fittedState null and scheduleRelayout never posts.
     */
    public boolean inputDisabled;

    public String packageName;
    public Dialog dialog;
    public Window window;
    public WindowManager windowManager;
    public View view;
    public BlurHelper hidden;
    /**
     * True only when a fitted state exists, its rotation is 0 and sideOnly is false.
     */
    public boolean wide;
    public ImeDensityController hookState;
    public Handler handler;
    /**
     * Posted only after removeCallbacks, so at most one copy is queued at a time.
     */
    public DispatchTask applyRunnable;
    public ImeRefreshTask refreshTask, relayoutTask, insetsTask;
    /**
     * The state actually applied; it is null when nothing resolved, when the rule reports split,
     * or when input fitting is disabled.
     */
    public /* nullable */ ConfigState fittedState;
    public WindowLayoutController windowLayout;
    public boolean dirty;
    /**
     * Set by the first startSession that passes forceLayout and cleared only by stopSession; it
     * gates scheduleRelayout and scheduleInsets.
     */
    public boolean forceRefresh;
    /**
     * True only while applyCover's main block runs; the finally clause resets it even when that
     * block fails.
     */
    public boolean applying;
    public boolean sideOnly;
    public SettingsChangeListener layoutChangeTask;
    public LayoutChangeListener layoutListener;
    /**
     * The raw resolved state, stored before the split and disabled filtering, so changes are
     * detected even when nothing is fitted.
     */
    public /*nullable*/ ConfigState lastState;
    /**
     * Keyed by component name; each value is read as {wideScale, offset}, and the offset is used
     * only when the first element matches the current wideScale.
     */
    public HashMap<String, int[]> savedOffsets;
    public HashSet<String> pendingKeys;
    public int retryCount;
    public /* nullable */ WeTypeAdapter adapter;
    public /* nullable */ String lastLogState;
    public /* nullable */ CoverMetrics coverMetrics;
    public int widthAdjust;
    /**
     * The wideScale seen by the last applyCover. It starts and resets to -1, so the first apply
     * normally takes the full reset branch.
     */
    public int sessionKey;
    public int savedOffset;
    public int heightAdjust;
    /**
     * Uptime in milliseconds until which a wide layout is treated as settling; zero after
     * stopSession.
     */
    public long settleDeadline;
    public String componentName;
    public String initialComponent;
    public /*nullable*/ HookInstaller gboardRule;

    public InputMethodService service;

    /**
     * Returns without hooking unless the device, package, user and fit-service checks all pass.
     * Missing raw-display or insets members only log, and a failed density or metrics hook only
     * turns off that feature. Other reflection failures escape unchanged through sneakyThrow.
     */
    public static void hookIme(NativeModule module, String packageName) throws ReflectiveOperationException {
        try {
            // Only the two device names checked here proceed; every other device returns silently.
            if (!"ruyi".equals(Build.DEVICE) && !"bixi".equals(Build.DEVICE)) return;
            if (!CoverInputMethodConfig.isEligiblePackage(packageName)) return;

            var preferences = module.getRemotePreferences("belvenix_controls");
            var config = CoverInputMethodConfig.fromPreferences(preferences);
            // Android user id derived from the per-user uid range
            int currentUser = android.os.Process.myUid() / 100_000;
            if (!CoverInputMethodConfig.isEligiblePackage(packageName)) return;
            // A negative configured user disables fitting; otherwise it must equal the user
            // derived from this process's uid.
            if (config.userId < 0 || config.userId != currentUser) return;

            boolean cover = false;
            // fitServices entries are component strings, and only their package part is compared;
            // at least one match is needed.
            for (var service : config.fitServices) {
                if (packageName.equals(CoverInputMethodConfig.packageOf((String) service))) { cover = true; break; }
            }
            if (!cover) return;

            var hidden = new BlurHelper(1);
            // This lookup sits outside the inner try blocks, so its failure reaches the outer
            // catch and is rethrown rather than logged.
            hidden.supportLongClickMethod = Configuration.class.getMethod("getScreenType");
            // Optional probe of DisplayManagerGlobal and DisplayInfo; on failure the remaining
            // BlurHelper fields stay unset and only a warning is logged.
            try {
                var displayGlobalClass = Class.forName("android.hardware.display.DisplayManagerGlobal");
                var displayInfoClass = Class.forName("android.view.DisplayInfo");
                hidden.superSaveModeField = displayGlobalClass.getMethod("getInstance").invoke(null);
                hidden.listeningSetter = displayInfoClass.getField("displayCutout");
                hidden.superPowerModeHandler = displayInfoClass.getField("rotation");
                hidden.isActiveMethod = displayInfoClass.getField("logicalWidth");
                hidden.enforcedAdminField = displayInfoClass.getField("logicalHeight");
                hidden.supportLongClickGetter = displayGlobalClass.getMethod("getDisplayInfo", int.class);
            } catch (ReflectiveOperationException e) {
                NativeModule.warning("IME raw cutout unavailable; using window and display insets", e);
            }
            // Optional probe of InsetsState and InsetsController, handled the same way: failure
            // only logs.
            try {
                var insetsStateClass = Class.forName("android.view.InsetsState");
                hidden.sliderGetter = insetsStateClass.getMethod("getDisplayFrame");
                hidden.listeningGetter = insetsStateClass.getMethod("getDisplayCutout");
                hidden.cachedMethod = Class.forName("android.view.InsetsController").getMethod("getLastDispatchedState");
            }
            catch (ReflectiveOperationException e) { NativeModule.warning("IME attached-window geometry unavailable; using display metrics", e); }

            VarHandle.storeStoreFence(); // publish the probed members before the hook object is built
            var hook = new CoverImeHook();
            hook.userId = android.os.Process.myUid() / 100_000;
            // Bound to the main looper, so every posted task and display callback runs on the main
            // thread.
            hook.handler = new Handler(Looper.getMainLooper());
            hook.windowLayout = new WindowLayoutController();
            hook.pendingKeys = new HashSet<>();
            hook.savedOffsets = new HashMap<>();

            // Each task gets its back-reference before the fence, and only then is it published in
            // the hook field.
            var refreshTask = new ImeRefreshTask(TASK_REFRESH); refreshTask.service = hook; VarHandle.storeStoreFence(); hook.refreshTask = refreshTask;
            var relayoutTask = new ImeRefreshTask(TASK_RELAYOUT); relayoutTask.service = hook; VarHandle.storeStoreFence(); hook.relayoutTask = relayoutTask;
            var layoutChangeTask = new SettingsChangeListener(4); layoutChangeTask.owner = hook; VarHandle.storeStoreFence(); hook.layoutChangeTask = layoutChangeTask;
            var layoutListener = new LayoutChangeListener(0); layoutListener.owner = hook; VarHandle.storeStoreFence(); hook.layoutListener = layoutListener;
            hook.sessionKey = -1;
            hook.module = module;
            hook.prefs = preferences;
            hook.packageName = packageName;
            hook.hidden = hidden;

            // Fitting is disabled for the Gboard build preinstalled under /product
            hook.inputDisabled =
                    "com.google.android.inputmethod.latin".equals(packageName)
                            && new File("/product/app/LatinImeGoogle/gboard.rc").isFile();

            // ConfigHook and NoteStore both hold the hook and are passed into the MultiHook below.
            var endInput = new ConfigHook(0);
            endInput.owner = hook;
            VarHandle.storeStoreFence();
            var start = new NoteStore();
            start.value = hook;
            VarHandle.storeStoreFence();

            // Starts on the default display with font scale 1; suppressFlag gives every thread its
            // own false value.
            var densityController = new ImeDensityController();
            densityController.suppressFlag = ThreadLocal.withInitial(() -> false);
            densityController.displayId = Display.DEFAULT_DISPLAY;
            densityController.fontScale = 1f;

            // These stay null if reflection fails before they are assigned. A failure after
            // contextsField is assigned leaves it set, but reapplyEnabled is then false.
            Field contextsField = null;
            Method applyConfigurationMethod = null;
            boolean densityReapplyAvailable;
            boolean fontScaleRestoreAvailable;
            // Any reflective, runtime or linkage failure in this block, including installing the
            // hook, turns off density reapply and keeps window placement only.
            try {
                var configurationScreenTypeMethod = Configuration.class.getMethod("getScreenType");
                var configWindowIntField = Configuration.class.getDeclaredField("windowConfiguration");
                configWindowIntField.setAccessible(true);
                Class<?> windowConfigClass = Class.forName("android.app.WindowConfiguration");
                var windowBoundsGetter = windowConfigClass.getMethod("getBounds");
                var windowAppBoundsMethod = windowConfigClass.getMethod("setAppBounds", Rect.class);
                var windowRotationMethod = windowConfigClass.getMethod("getRotation");
                contextsField = Class.forName("android.window.WindowProviderService").getDeclaredField("mWindowToken");
                contextsField.setAccessible(true);
                Class<?> tokenClientClass = Class.forName("android.window.WindowTokenClient");
                var innerChange = tokenClientClass.getDeclaredMethod("onConfigurationChangedInner",
                        Context.class, Configuration.class, int.class, boolean.class);
                innerChange.setAccessible(true);
                applyConfigurationMethod = tokenClientClass.getDeclaredMethod(
                        "onConfigurationChanged", Configuration.class, int.class, boolean.class);
                applyConfigurationMethod.setAccessible(true);
                // Intercepts WindowTokenClient.onConfigurationChangedInner with the probed
                // WindowConfiguration accessors, in PROTECTIVE exception mode.
                module.hook(innerChange)
                        .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                        .intercept(new MultiHook(densityController, endInput, configWindowIntField,
                                windowBoundsGetter, configurationScreenTypeMethod, windowRotationMethod, start,
                                windowAppBoundsMethod));
                densityReapplyAvailable = true;
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                NativeModule.warning("Cover IME density scaling unavailable; retaining window placement only", e);
                densityReapplyAvailable = false;
            }
            // The ResourcesImpl.getDisplayMetrics hook decides the controller's active flag;
            // failure only logs.
            try {
                var resourcesImplClass = Class.forName("android.content.res.ResourcesImpl");
                var displayMetricsMethod = resourcesImplClass.getDeclaredMethod("getDisplayMetrics");
                displayMetricsMethod.setAccessible(true);
                var metricsHook = new ViewHookInterceptor(1);
                metricsHook.target = densityController;
                VarHandle.storeStoreFence();
                module.hook(displayMetricsMethod)
                        .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                        .intercept(metricsHook);
                fontScaleRestoreAvailable = true;
            } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                NativeModule.warning("Cover IME ResourcesImpl metrics hook unavailable", e);
                fontScaleRestoreAvailable = false;
            }
            // Both hook attempts are finished before the controller is configured, fenced and
            // published to hookState.
            densityController.contextField = contextsField; densityController.applyMethod = applyConfigurationMethod;
            densityController.reapplyEnabled = densityReapplyAvailable; densityController.active = fontScaleRestoreAvailable;
            VarHandle.storeStoreFence(); hook.hookState = densityController;

            // The dispatch task carries the density controller and is the runnable that applyCover
            // and stopSession repost.
            var applyRunnable = new DispatchTask(13); applyRunnable.payload = densityController; VarHandle.storeStoreFence(); hook.applyRunnable = applyRunnable;
            var insetsTask = new ImeRefreshTask(TASK_SETTLE); insetsTask.service = hook; VarHandle.storeStoreFence(); hook.insetsTask = insetsTask;

            // For this one package, Application.attach is also hooked. Failures here are not
            // caught locally and escape hookIme.
            if ("com.google.android.inputmethod.latin".equals(packageName)) {
                var attach = Application.class.getDeclaredMethod("attach", Context.class);
                var attachHook = new OnTaskRemoved(3);
                attachHook.helper = hook;
                attachHook.packageName = packageName;
                attachHook.module = module;
                VarHandle.storeStoreFence();
                hook.hookMethod(attach, attachHook);
            }

            // Display.getMetrics and getRealMetrics get separate interceptor instances, built with
            // codes 0 and 6.
            var insets = new DisplayHookInterceptor(0);
            insets.hookState = hook;
            VarHandle.storeStoreFence();

            hook.hookMethod(Display.class.getMethod("getMetrics", DisplayMetrics.class), insets);

            var getRealMetrics = new DisplayHookInterceptor(6);
            getRealMetrics.hookState = hook;
            VarHandle.storeStoreFence();

            hook.hookMethod(Display.class.getMethod("getRealMetrics", DisplayMetrics.class), getRealMetrics);

            // The onCreate interceptor receives the hook, package, module and preferences it needs
            // once a service exists.
            var setInputView = new OnCreateHook(3);
            setInputView.hook = hook;
            setInputView.packageName = packageName;
            setInputView.module = module;
            setInputView.preferences = preferences;
            VarHandle.storeStoreFence();

            hook.hookMethod(InputMethodService.class.getDeclaredMethod("onCreate"), setInputView);
            VarHandle.storeStoreFence();
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, checked exceptions included, unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Masks the class and variation bits, so flags such as multi-line are ignored. For example,
     * TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_PASSWORD | TYPE_TEXT_FLAG_MULTI_LINE returns false,
     * while a plain TYPE_CLASS_NUMBER returns true. Null and TYPE_NULL also return false.
     */
    public static boolean isTextInput(EditorInfo info) {
        if (info == null || info.inputType == InputType.TYPE_NULL) return false;
        var type = info.inputType & (InputType.TYPE_MASK_CLASS | InputType.TYPE_MASK_VARIATION);
        return type != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                && type != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
                && type != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD)
                && type != (InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }

    /**
     * Requires module to be set; every hook installed here uses PROTECTIVE exception mode.
     */
    public final void hookMethod(Method method, XposedInterface.Hooker interceptor) {
        module.hook(method).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(interceptor);
    }

    /**
     * When wide, the logged width is the fitted width minus the left and right insets; otherwise
     * it is sideWidth(). A line is logged only when the text differs from the last one, and the
     * first call always logs because lastLogState starts null.
     */
    public final void logState() {
        var fitted = fittedState;
        var state = componentName + " fitted=" + (fitted != null)
                + " wide=" + wide
                + " sideOnly=" + sideOnly
                + " dpi=" + (coverMetrics == null ? 0 : coverMetrics.densityDpi)
                + " width=" + (fitted == null ? 0 : wide ? fitted.width - fitted.insetLeft - fitted.insetRight : fitted.sideWidth());
        if (state.equals(lastLogState)) return;
        lastLogState = state;
        NativeModule.info("Cover IME state: " + state);
    }

    /**
     * Re-reads the config on every call. With no bound service it can only clear density. If the
     * component is not covered or the keyguard is locked, it stops the session. Otherwise it
     * resolves state, resets adjustments, computes metrics or an adapter size, applies or restores
     * the window layout, and then reapplies density.
     */
    public final void applyCover(boolean force, boolean immediate) {
        try {
            var config = CoverInputMethodConfig.fromPreferences(prefs);
            var service = this.service;
            // Density is cleared only when the controller still holds a previous or cached state
            // and the initial component is missing or no longer covered.
            if (service == null) {
                var hook = hookState;
                if (hook.previousState != null || hook.cachedState != null) {
                    var initial = initialComponent;
                    if (initial == null || !config.shouldCover(initial, userId)) {
                        coverMetrics = null;
                        // updateDensity reports a change; the apply runnable is then moved to the
                        // back of the queue.
                        if (hookState.updateDensity(null, null, null)) {
                            handler.removeCallbacks(applyRunnable);
                            handler.post(applyRunnable);
                        }
                    }
                }
                return;
            }
            var keyguard = service.getSystemService(KeyguardManager.class);
            if (!config.shouldCover(componentName, userId) || (keyguard != null && keyguard.isKeyguardLocked())) {
                stopSession(service, true);
                return;
            }

            // Set before the try so the finally clause always undoes them, on failure as well.
            applying = true;
            hookState.setSuppressed(true);
            boolean densityChanged = false;
            boolean sizeRefresh = false;
            try {
                /* nullable */ ConfigState state = null;
                // A state is resolved only outside fullscreen mode and for a bottom-overlay
                // layout; otherwise it stays null and nothing is fitted.
                if (!service.isFullscreenMode()) {
                    var attrs = window.getAttributes();
                    if (WindowLayoutController.isBottomOverlayLayout(attrs, windowLayout.mergeLayoutParams(attrs))) {
                        state = hidden.resolveBlurBounds(service,
                                service.getResources().getConfiguration(), null, -1);
                    }
                }

                // A new wideScale resets every adjustment and forgets this component's saved
                // offset. A changed state with the same wideScale restores the saved offset if it
                // matches: saved {3, 40} with wideScale 3 gives 40, and with wideScale 4 gives 0.
                if (config.wideScale != sessionKey) {
                    if (componentName != null) savedOffsets.remove(componentName);
                    savedOffset = 0;
                    heightAdjust = 0;
                    widthAdjust = 0;
                    sideOnly = false;
                    retryCount = 0;
                    sessionKey = config.wideScale;
                } else if (!Objects.equals(state, lastState)) {
                    sideOnly = false;
                    heightAdjust = 0;
                    widthAdjust = 0;
                    retryCount = 0;
                    var saved = componentName == null ? null : savedOffsets.get(componentName);
                    savedOffset = saved != null && saved[0] == config.wideScale ? saved[1] : 0;
                }

                boolean split = false;
                // If the rule lookup fails, the rule is dropped for the rest of this hook's life
                // and split stays false.
                if (state != null && gboardRule != null) {
                    try {
                        // Passes true as the second argument when forced or when no raw state was
                        // seen before.
                        split = gboardRule.isActive(this.service, force || lastState == null);
                    } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
                        gboardRule.config = null;
                        gboardRule = null;
                        NativeModule.warning("Gboard rule lookup unavailable; retaining universal cover IME layout", e);
                        split = false;
                    }
                }
                // Stored before filtering, so a split or disabled state still counts as seen for
                // the next comparison.
                lastState = state;
                var previousState = fittedState;
                var previousWide = wide;
                var metricsRefresh = false;
                fittedState = split || inputDisabled ? null : state;
                wide = fittedState != null && fittedState.rotation == 0 && !sideOnly;
                // The rule gets the fitted state unless sideOnly is set, in which case it gets
                // null.
                if (gboardRule != null) gboardRule.config = sideOnly ? null : fittedState;
                // With an adapter, density metrics are cleared and only a CoverLayout size is
                // cached; a size change marks a rebuild and triggers sizeRefresh.
                if (adapter != null) {
                    coverMetrics = null;
                    densityChanged = hookState.updateDensity(this.service, null, null);
                    var size = fittedState == null ? null : CoverLayout.create(fittedState, wide, config.wideScale, config.sideScale);
                    if (!Objects.equals(adapter.cachedSize, size)) {
                        adapter.cachedSize = size;
                        adapter.needsRebuild = true;
                        sizeRefresh = true;
                    }
                } else {
                    // A positive saved offset takes the place of wideScale; for example, offset 0
                    // with wideScale 3 gives key 3.
                    var key = savedOffset > 0 ? savedOffset : config.wideScale;
                    CoverMetrics computedMetrics;
                    if (fittedState == null) {
                        computedMetrics = null;
                    } else {
                        // Prefer the configuration held by the density controller
                        var configuration = hookState.baseConfig;
                        // Falls back to the service's own configuration only when the controller
                        // has neither a base config nor a previous state.
                        if (configuration == null && hookState.previousState == null && this.service != null) {
                            configuration = this.service.getResources().getConfiguration();
                        }
                        computedMetrics = CoverDensity.computeMetrics(configuration, fittedState, wide, key, config.sideScale);
                    }
                    metricsRefresh = !Objects.equals(coverMetrics, computedMetrics);
                    coverMetrics = computedMetrics;
                    densityChanged = hookState.updateDensity(this.service, fittedState, computedMetrics);
                }
                var fitted = fittedState;
                // The merged params are taken while the applied target is still set, and the
                // controller fields are cleared before restoring.
                if (fitted == null) {
                    // Restores only if a target was applied earlier, which keeps unfitted sessions
                    // from rewriting attributes.
                    if (windowLayout.target != null) {
                        var original = windowLayout.mergeLayoutParams(window.getAttributes());
                        windowLayout.target = null;
                        windowLayout.savedAttributes = null;
                        windowLayout.applyAttributes(window, original);
                    }
                } else {
                    windowLayout.applyWindowLayout(window, fitted, wide);
                }
                // A 260 ms settle window starts when the layout becomes wide, or when metrics,
                // density or size change while wide; for example, uptime 10000 gives a deadline of
                // 10260.
                if (wide && (!previousWide || metricsRefresh || densityChanged || sizeRefresh)) {
                    settleDeadline = SystemClock.uptimeMillis() + 260;
                    retryCount = 0;
                }
                // Insets and layout are requested only when something observable changed, not on
                // every apply.
                if (metricsRefresh || sizeRefresh
                        || previousWide != wide || !Objects.equals(previousState, fittedState)) {
                    view.requestApplyInsets();
                    view.requestLayout();
                }
                logState();
            } catch (ReflectiveOperationException | RuntimeException failure) {
                NativeModule.warning("IME geometry unavailable for this session; restoring original window", failure);
                stopSession(service, true);
                return;
            } finally {
                hookState.setSuppressed(false);
                applying = false;
            }
            // Density is reapplied only after suppression is lifted: directly when immediate,
            // otherwise through the deduplicated handler post.
            if (densityChanged) {
                if (immediate) hookState.reapplyDensity();
                else { handler.removeCallbacks(applyRunnable); handler.post(applyRunnable); }
            }
            // scheduleInsets applies its own conditions, so this may post nothing.
            if (sizeRefresh || force) scheduleInsets();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void scheduleRelayout() {
        // Posts only for a forced session with no raw state and fitting enabled, and only if
        // neither the refresh nor the relayout task is already queued.
        if (forceRefresh && lastState == null && !inputDisabled && !handler.hasCallbacks(refreshTask) && !handler.hasCallbacks(relayoutTask))
            handler.post(relayoutTask);
    }

    public final void scheduleRefresh() {
        // Removing before posting keeps at most one refresh queued and moves it to the back of the
        // queue.
        handler.removeCallbacks(refreshTask);
        handler.post(refreshTask);
    }

    public final void scheduleInsets() {
        // Requires a pending adapter rebuild, either no fitted state or a forced session, and no
        // settle task already queued.
        if (adapter != null && adapter.needsRebuild && (fittedState == null || forceRefresh)
                && !handler.hasCallbacks(insetsTask)) handler.post(insetsTask);
    }

    /**
     * A different service first ends the old session without clearing density. Non-text or
     * uncovered editors end the session and clear density.
     */
    public final void startSession(InputMethodService service, EditorInfo editor, boolean forceLayout, boolean immediate) {
        var component = new ComponentName(service, service.getClass());
        var name = component.flattenToShortString();
        // When no service is bound, this call returns at once, because clearDensity is false.
        if (this.service != service) stopSession(this.service, false);
        if (!isTextInput(editor) || !CoverInputMethodConfig.fromPreferences(prefs).shouldCover(name, userId)) {
            stopSession(service, true);
            return;
        }

        // Binds window references and registers both listeners only on the first start after a
        // stop, so repeated starts register nothing twice.
        if (this.service == null) {
            this.service = service;
            componentName = name;
            initialComponent = name;
            dialog = service.getWindow();
            window = dialog.getWindow();
            view = window.getDecorView();
            windowManager = service.getSystemService(WindowManager.class);
            view.addOnLayoutChangeListener(layoutListener);
            service.getSystemService(DisplayManager.class).registerDisplayListener(this, handler);
        }
        // True only for the first forced start since the last stop. For example, with forceRefresh
        // false and forceLayout true, applyCover gets force=true and forceRefresh becomes true; a
        // second forced start passes false.
        var repeatedRefresh = forceLayout && !forceRefresh;
        forceRefresh |= forceLayout;
        applyCover(repeatedRefresh, immediate);
    }

    /**
     * The density and adapter part runs even when no service is bound; everything after the null
     * check needs a bound session.
     */
    public final void stopSession(InputMethodService inputService, boolean clearDensity) {
        if (clearDensity) {
            coverMetrics = null;
            if (hookState.updateDensity(inputService, null, null)) {
                handler.removeCallbacks(applyRunnable);
                handler.post(applyRunnable);
            }
            if (adapter != null) {
                // This is true only when a size is cached; clearing it marks a rebuild.
                if (!Objects.equals(adapter.cachedSize, null)) {
                    adapter.cachedSize = null;
                    adapter.needsRebuild = true;
                }
                // A pending rebuild is finished through a posted DispatchRunnable that holds this
                // hook and the given service.
                if (adapter.needsRebuild && inputService != null) {
                    var inputConnection = new DispatchRunnable(5);
                    inputConnection.first = this;
                    inputConnection.second = inputService;
                    VarHandle.storeStoreFence();
                    handler.post(inputConnection);
                }
            }
        }
        if (service == null) return;

        // Unregisters through the bound service field, not the argument, matching the registration
        // made in startSession.
        service.getSystemService(DisplayManager.class).unregisterDisplayListener(this);
        view.removeOnLayoutChangeListener(layoutListener);
        handler.removeCallbacks(refreshTask);
        handler.removeCallbacks(relayoutTask);
        fittedState = null;
        lastState = null;
        sideOnly = false;
        wide = false;
        forceRefresh = false;
        sessionKey = -1;
        savedOffset = 0;
        heightAdjust = 0;
        widthAdjust = 0;
        retryCount = 0;
        settleDeadline = 0;
        if (gboardRule != null) gboardRule.config = null;
        // Same order as in applyCover: take the merged params while the target is still set, clear
        // the controller fields, then restore.
        if (windowLayout.target != null) {
            var original = windowLayout.mergeLayoutParams(window.getAttributes());
            windowLayout.target = null;
            windowLayout.savedAttributes = null;
            windowLayout.applyAttributes(window, original);
        }
        // Requested before the references are dropped, so the restored attributes are measured and
        // laid out again.
        view.requestApplyInsets();
        view.requestLayout();

        // initialComponent is left set, so applyCover can still check it when no service is bound.
        service = null;
        dialog = null;
        componentName = null;
        window = null;
        windowManager = null;
        view = null;
    }

    /**
     * Resolves each target on the runtime classes of the service, its dialog window, window
     * manager and decor view; getMethod also finds inherited public methods. Each interceptor
     * holds this hook. Any missing method throws NoSuchMethodException and leaves the hooks
     * installed before it in place.
     */
    public final void hookService(InputMethodService root) throws NoSuchMethodException {
        var service = root.getClass();
        var showWindow = service.getMethod("showWindow", boolean.class);
        var fullscreenOverride = new InputMethodHook(0);
        fullscreenOverride.callback = this;
        fullscreenOverride.targetClass = service;
        VarHandle.storeStoreFence();
        hookMethod(showWindow, fullscreenOverride);

        var start = service.getMethod("onStartInput", EditorInfo.class, boolean.class);
        var startInput = new InputMethodHook(1);
        startInput.callback = this;
        startInput.targetClass = service;
        VarHandle.storeStoreFence();
        hookMethod(start, startInput);

        var startView = service.getMethod("onStartInputView", EditorInfo.class, boolean.class);
        var startInputView = new InputMethodHook(2);
        startInputView.callback = this;
        startInputView.targetClass = service;
        VarHandle.storeStoreFence();
        hookMethod(startView, startInputView);

        var configChanged = service.getMethod("onConfigurationChanged", Configuration.class);
        var reapply = new DisplayHookInterceptor(2);
        reapply.hookState = this;
        VarHandle.storeStoreFence();
        hookMethod(configChanged, reapply);

        // One interceptor, built with code 3, is created for each of the three teardown callbacks.
        for (var method : new Method[] {
                service.getMethod("onFinishInputView", boolean.class),
                service.getMethod("onFinishInput"),
                service.getMethod("onWindowHidden") }) {
            var cleanup = new DisplayHookInterceptor(3);
            cleanup.hookState = this;
            VarHandle.storeStoreFence();
            hookMethod(method, cleanup);
        }

        var destroy = service.getMethod("onDestroy");
        var stop = new DisplayHookInterceptor(4);
        stop.hookState = this;
        VarHandle.storeStoreFence();
        hookMethod(destroy, stop);

        var maxWidth = service.getMethod("getMaxWidth");
        var limitWidth = new DisplayHookInterceptor(5);
        limitWidth.hookState = this;
        VarHandle.storeStoreFence();
        hookMethod(maxWidth, limitWidth);

        // root.getWindow() is the service's Dialog; the hooked method belongs to that dialog's
        // window class.
        var windowCallback = root.getWindow().getClass().getMethod("onWindowAttributesChanged",
                WindowManager.LayoutParams.class);
        var normalizeLayout = new DisplayHookInterceptor(7);
        normalizeLayout.hookState = this;
        VarHandle.storeStoreFence();
        hookMethod(windowCallback, normalizeLayout);

        // A single interceptor instance serves both the current and the maximum window-metrics
        // methods.
        var windowManagerClass = root.getSystemService(WindowManager.class).getClass();
        var currentMetrics = new DisplayHookInterceptor(8);
        currentMetrics.hookState = this;
        VarHandle.storeStoreFence();
        hookMethod(windowManagerClass.getMethod("getCurrentWindowMetrics"), currentMetrics);
        hookMethod(windowManagerClass.getMethod("getMaximumWindowMetrics"), currentMetrics);

        var dispatchInsets = new DisplayHookInterceptor(9);
        dispatchInsets.hookState = this;
        VarHandle.storeStoreFence();

        // Hooks dispatchApplyWindowInsets on the decor view class of the dialog's window.
        var dispatchInsetsMethod = root.getWindow().getWindow().getDecorView().getClass()
                .getMethod("dispatchApplyWindowInsets", WindowInsets.class);
        hookMethod(dispatchInsetsMethod, dispatchInsets);

        var computeInsets = new DisplayHookInterceptor(1);
        computeInsets.hookState = this;
        VarHandle.storeStoreFence();

        var computeInsetsMethod = service.getMethod("onComputeInsets", InputMethodService.Insets.class);
        hookMethod(computeInsetsMethod, computeInsets);
    }

    @Override public final void onDisplayAdded(int displayId) {}
    @Override public final void onDisplayRemoved(int displayId) { scheduleRefresh(); }
    /**
     * Only changes to the display the bound service sits on schedule a refresh; other displays, or
     * no bound service, are ignored.
     */
    @Override public final void onDisplayChanged(int displayId) {
        Display display = null;
        if (service != null)
            try { display = service.getDisplay(); } catch (UnsupportedOperationException ignored) {}
        if (display == null || display.getDisplayId() != displayId) return;
        scheduleRefresh();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast does no check at runtime; the RuntimeException return
        // type lets callers write throw sneakyThrow(...) so the compiler sees that the method ends
        // there.
        throw (T) thrown;
    }
}
