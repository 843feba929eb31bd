/*
 * Xposed hooker that wraps one hooked method in one of three ways, chosen by its tag. Tag 0 resets
 * any layout adapter registered for an owner's container, publishes a HookFrame in a thread-local
 * while the original runs, and then registers or reapplies the cover layout when the call returned
 * true. Tag 1 lets the original run and then installs a CoverLongPressListener on the view. Tag 2,
 * set by the second constructor, replaces the Configuration passed to an input-method call with
 * cover density and size taken from state held on an ImeDensityController.
 */
package unnamed;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class MultiHook implements XposedInterface.Hooker {
    public final int tag;
    /**
     * These untyped slots mean different things for each tag, and each intercept branch casts them
     * back, so what is stored must match the tag.
     */
    public Object context;
    public Object helper;
    public Field configField;
    public Method windowMethod;
    public Object getterA;
    public Object getterB;
    public Object holder;
    public Object fieldsCache;

    /**
     * Leaves every slot null; intercept casts and uses them, so they must be filled for the chosen
     * tag before the hook runs.
     */
    public MultiHook(int i) {
        tag = i;
    }

    /**
     * Builds the tag-2 hook. The Method passed as fieldsCache is later called with a Rect to set
     * bounds on the configuration's nested object, and may be null.
     */
    public MultiHook(ImeDensityController controller, ConfigHook hook, Field configField, Method windowMethod,
            Method getterA, Method getterB, NoteStore holder, Method fieldsCache) {
        tag = 2;
        this.context = controller;
        this.helper = hook;
        this.configField = configField;
        this.windowMethod = windowMethod;
        this.getterA = getterA;
        this.getterB = getterB;
        this.holder = holder;
        this.fieldsCache = fieldsCache;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        switch (tag) {
            case 0: {
                // For tag 0, context is the class whose instances count as embedded, helper holds
                // the optional trackers, getterA and getterB are the two size specs, holder is the
                // thread-local frame, and fieldsCache is the field array used for registration.
                Class<?> targetClass = (Class<?>) context;
                LayoutTrackers trackers = (LayoutTrackers) helper;
                Method getWindow = (Method) windowMethod;
                var expectedContext = (SizeSpec2) getterA;
                var defaultContext = (SizeSpec2) getterB;
                var frameHolder = (ThreadLocal) holder;
                Field configField = (Field) this.configField;
                Field[] refs = (Field[]) fieldsCache;
                Object self = chain.getThisObject();
                // Embedded instances keep expectedContext, and instances of the tracked class
                // switch to defaultContext; any other receiver goes straight to the plain proceed
                // at the end.
                boolean isEmbedded = targetClass.isInstance(self);
                if (isEmbedded || trackers != null && trackers.trackedClass.isInstance(self)) {
                    // The container comes from a reflective getter; if it returns null the call
                    // just proceeds unchanged.
                    ViewGroup container = (ViewGroup) getWindow.invoke(self, new Object[0]);
                    if (container != null) {
                        WeakHashMap<ViewGroup, QsDetailLayoutAdapter> listeners =
                                CoverHooks.groupListeners;
                        QsDetailLayoutAdapter listener = listeners.get(container);
                        // Before the original runs, an adapter already bound to this container has
                        // its state reset, its pending restore cleared and its layout restored.
                        if (listener != null) {
                            listener.resetState();
                            listener.pendingRestore = false;
                            listener.restoreLayout(container);
                        }
                        if (!isEmbedded) expectedContext = defaultContext;
                        // The previous frame is saved so that the finally block gives a nested
                        // call on this thread its own frame back; when there was none, the
                        // thread-local is removed rather than set to null.
                        HookFrame previous = (HookFrame) frameHolder.get();
                        frameHolder.set(new HookFrame(configField.get(self), container, expectedContext));
                        try {
                            Object result = chain.proceed();
                            // Only a true result triggers work, and the container is registered in
                            // the shared groupListeners map just once.
                            if (Boolean.TRUE.equals(result)) {
                                if (!listeners.containsKey(container)) {
                                    CoverHooks.registerGroup(container, refs, null,
                                            null, expectedContext);
                                }
                                // trackers is non-null here, because a non-embedded owner passes
                                // the first check only through it. The adapter gets a long-press
                                // installer when the config option is on and the container
                                // qualifies; otherwise its layout is reapplied.
                                if (!isEmbedded) {
                                    QsDetailLayoutAdapter applied = listeners.get(container);
                                    if (NativeModule.config().coverNotificationLongPress &&
                                            RenderInvalidator.isLongPressTarget(container)) {
                                        HookFrame frame = (HookFrame) frameHolder.get();
                                        trackers.installLongPress(self, frame.owner, applied);
                                    } else {
                                        applied.reapplyLayout();
                                    }
                                }
                            }
                            return result;
                        } finally {
                            if (previous == null) {
                                frameHolder.remove();
                            } else {
                                frameHolder.set(previous);
                            }
                        }
                    }
                }
                // Reached when the receiver does not match or has no container.
                return chain.proceed();
            }
            case 1: {
                // For tag 1, each slot is copied one to one into the listener's state, display,
                // overlay and dispatch members.
                Field configField = (Field) this.configField;
                Object cfgValue = context;
                Method getConfig = (Method) windowMethod;
                Method getScreenWidth = (Method) helper;
                Object screenWidthValue = getterA;
                Field metricsField = (Field) getterB;
                Method getMetrics = (Method) holder;
                Method applyMetrics = (Method) fieldsCache;
                // The original runs first, so the listener installed afterwards replaces any
                // long-click listener the original set on the view.
                Object result = chain.proceed();
                View self = (View) chain.getThisObject();
                CoverLongPressListener listener = new CoverLongPressListener();
                listener.anchorView = self;
                listener.stateField = configField;
                listener.expectedState = cfgValue;
                listener.stateMethod = getConfig;
                listener.displayMethod = getScreenWidth;
                listener.expectedDisplay = screenWidthValue;
                listener.overlayField = metricsField;
                listener.overlayMethod = getMetrics;
                listener.dispatchMethod = applyMetrics;
                // The fence orders the writes to the listener's fields before the listener is
                // handed to the view.
                VarHandle.storeStoreFence();
                self.setOnLongClickListener(listener);
                return result;
            }
            default: {
                // For tag 2, context is the controller whose state lasts across calls, helper
                // filters which services are affected, and holder holds the CoverImeHook session.
                var self = (ImeDensityController) context;
                ConfigHook settings = (ConfigHook) helper;
                Field configField = this.configField;
                Method windowMethod = this.windowMethod;
                Method densityMethod = (Method) getterA;
                Method spi = (Method) getterB;
                NoteStore sessionHolder = (NoteStore) holder;
                Method dpiMethod = (Method) fieldsCache;
                // Arguments are read as service, configuration, display id and keep-layout flag,
                // and the same four are passed on when the call is re-issued with a replacement
                // configuration.
                Object rawService = chain.getArg(0);
                Configuration originalConfig = (Configuration) chain.getArg(1);
                // Targets that are not an InputMethodService, a null configuration, or a service
                // rejected by the settings filter run untouched and leave the controller's state
                // as it was.
                if (!(rawService instanceof InputMethodService) ||
                        originalConfig == null ||
                        !settings.test((InputMethodService) rawService)) {
                    return chain.proceed();
                }
                InputMethodService service = (InputMethodService) rawService;
                int displayId = (int) chain.getArg(2);
                boolean keepLayout = (boolean) chain.getArg(3);
                // The receiver and display id are recorded on every accepted call, including
                // reapplying ones.
                self.inputMethod = chain.getThisObject();
                self.displayId = displayId;
                // Metrics are recomputed only when not reapplying. A reapply reuses currentState
                // and baseConfig from the last fresh call.
                if (!self.reapplying) {
                    self.baseConfig = new Configuration(originalConfig);
                    Rect originalBounds = null;
                    try {
                        // Bounds come from a reflective getter on the configuration's nested
                        // object, and any failure leaves them null, which makes the call
                        // ineligible below.
                        Object current = configField.get(originalConfig);
                        originalBounds = current == null ? null :
                                (Rect) windowMethod.invoke(current, new Object[0]);
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                    }
                    // Only a portrait configuration with a tall window is eligible.
                    boolean eligible;
                    try {
                        int rotation = (int) densityMethod.invoke(originalConfig, new Object[0]);
                        // Besides the reflective value being 1, it requires ORIENTATION_PORTRAIT,
                        // no exposed hardware keyboard (KEYBOARD_NOKEYS, or a keyboard not marked
                        // HARDKEYBOARDHIDDEN_NO), bounds that exist with width below height, and a
                        // pair accepted by DisplayUtils2.isSwappedCodePair; for example, 1080 by
                        // 2400 passes the width test and 2400 by 1080 fails it.
                        eligible = !(rotation != 1 || originalConfig.orientation != 1 ||
                                originalConfig.keyboard != 1 && originalConfig.hardKeyboardHidden == 1 ||
                                originalBounds == null ||
                                originalBounds.width() >= originalBounds.height() ||
                                !DisplayUtils2.isSwappedCodePair(originalBounds.width(),
                                        originalBounds.height()));
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                        eligible = false;
                    }
                    // An ineligible call clears all cached metrics, so a later reapply finds
                    // currentState null and falls back to baseConfig.
                    if (!eligible) {
                        self.currentState = null;
                        self.previousState = null;
                        self.cachedState = null;
                        self.target = null;
                        return chain.proceed();
                    }
                    // Stays -1 when the nested object is missing or the reflective call fails.
                    int orientation = -1;
                    try {
                        Object current = configField.get(originalConfig);
                        if (current != null) {
                            orientation = (int) spi.invoke(current, new Object[0]);
                        }
                    } catch (ReflectiveOperationException | RuntimeException ignored) {
                    }
                    CoverLayout result2 = null;
                    CoverImeHook hook = (CoverImeHook) sessionHolder.value;
                    ImeDensityController controller = hook.hookState;
                    // Computation is skipped while another one is running, while input is
                    // disabled, or once an adapter exists; result2 then stays null and the state
                    // is cleared below.
                    if (!hook.applying && !hook.inputDisabled && hook.adapter == null) {
                        // The short component name of the service's own class names the IME, and
                        // it is the key for per-IME preferences and saved offsets.
                        String imeName = new ComponentName(service, service.getClass())
                                .flattenToShortString();
                        CoverInputMethodConfig prefs = CoverInputMethodConfig.fromPreferences(hook.prefs);
                        int savedDpi = prefs.wideScale;
                        // The remaining gates: the IME must be covered for this user, the keyguard
                        // must be absent or unlocked, the editor must be missing or a text input,
                        // and the service must not be fullscreen.
                        if (prefs.shouldCover(imeName, hook.userId)) {
                            KeyguardManager keyguard = service.getSystemService(KeyguardManager.class);
                            if (keyguard == null || !keyguard.isKeyguardLocked()) {
                                EditorInfo editor = service.getCurrentInputEditorInfo();
                                if (editor == null || CoverImeHook.isTextInput(editor)) {
                                    if (!service.isFullscreenMode()) {
                                        Dialog dialog = service.getWindow();
                                        Window window = dialog == null ? null : dialog.getWindow();
                                        // Without a window the layout check is skipped and counted
                                        // as fitting.
                                        boolean fitsLayout = true;
                                        if (window != null) {
                                            WindowLayoutController layout = hook.windowLayout;
                                            WindowManager.LayoutParams params = window.getAttributes();
                                            fitsLayout = WindowLayoutController.isBottomOverlayLayout(params,
                                                    layout.mergeLayoutParams(params));
                                        }
                                        if (fitsLayout) {
                                            // applying blocks re-entry, and the finally block
                                            // lifts the suppression and clears the flag even when
                                            // resolution throws.
                                            hook.applying = true;
                                            controller.setSuppressed(true);
                                            try {
                                                ConfigState configState =
                                                        hook.hidden.resolveBlurBounds(service,
                                                                originalConfig, originalBounds,
                                                                orientation);
                                                if (configState != null) {
                                                    boolean sameState = configState
                                                            .equals(hook.lastState);
                                                    // liveSide is true only when the resolved state
                                                    // equals the last one and sideOnly is set;
                                                    // broadcastable also needs rotation 0.
                                                    boolean liveSide = sameState && hook.sideOnly;
                                                    boolean broadcastable =
                                                            configState.rotation == 0 && !liveSide;
                                                    // A saved pair counts only if its first value equals
                                                    // the preference's wideScale; saved {320, 280} with
                                                    // wideScale 320 gives sidecarWide 280, while
                                                    // wideScale 300 gives 0.
                                                    int[] savedSidecar = imeName == null ?
                                                            null : (int[]) hook.savedOffsets.get(imeName);
                                                    int sidecarWide = savedSidecar != null &&
                                                            savedSidecar[0] == savedDpi ?
                                                            savedSidecar[1] : 0;
                                                    // The dpi input is taken in this order: the hook's
                                                    // positive savedOffset when the state is unchanged,
                                                    // then the matching per-IME value, then wideScale.
                                                    if (sameState && hook.savedOffset > 0) {
                                                        savedDpi = hook.savedOffset;
                                                    } else if (sidecarWide > 0) {
                                                        savedDpi = sidecarWide;
                                                    }
                                                    CoverMetrics metrics =
                                                            CoverDensity.computeMetrics(
                                                                    originalConfig,
                                                                    configState,
                                                                    broadcastable,
                                                                    savedDpi,
                                                                    prefs.sideScale);
                                                    hook.coverMetrics = metrics;
                                                    // A null metrics result gives no layout, and the
                                                    // controller's state is cleared below.
                                                    result2 = metrics == null ?
                                                            null :
                                                            new CoverLayout(configState, metrics);
                                                }
                                            } catch (ReflectiveOperationException |
                                                     RuntimeException ignored) {
                                                // Reflection and runtime failures during resolution
                                                // are treated as having no layout.
                                                result2 = null;
                                            } finally {
                                                controller.setSuppressed(false);
                                                hook.applying = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // On success, currentState and cachedState both point at the new metrics, and
                    // the font scale falls back to 1.0 when the configuration reports zero or
                    // less.
                    if (result2 != null) {
                        CoverMetrics metrics = self.currentState = result2.metrics;
                        ConfigState configState = result2.state;
                        float density = originalConfig.fontScale;
                        self.fontScale = (density > 0.0f ? density : 1.0f);
                        self.target = configState;
                        self.cachedState = metrics;
                    } else {
                        self.currentState = null;
                        self.cachedState = null;
                        self.target = null;
                    }
                }
                // From here, fresh and reapplying calls both use currentState.
                CoverMetrics cached = self.currentState;
                if (cached == null) {
                    self.previousState = null;
                    self.cachedState = null;
                    self.target = null;
                    // Without metrics the incoming configuration is used, except during a reapply
                    // that has a saved base; then a copy of that base is passed, which leaves the
                    // stored base untouched.
                    if (!self.reapplying || self.baseConfig == null) {
                        return chain.proceed();
                    }
                    Object[] callArgs = new Object[4];
                    callArgs[0] = rawService;
                    callArgs[1] = new Configuration(self.baseConfig);
                    callArgs[2] = displayId;
                    callArgs[3] = keepLayout;
                    return chain.proceed(callArgs);
                }
                // The override starts from the saved base during a reapply and from the incoming
                // configuration otherwise, and it is always a new copy.
                Configuration toProceed = self.reapplying && self.baseConfig != null ?
                        self.baseConfig : originalConfig;
                Configuration overridden = new Configuration(toProceed);
                // Only these four values are replaced; with metrics of 320 dpi and 360 by 640 dp,
                // the copy gets densityDpi 320, screenWidthDp 360 and screenHeightDp 640, and the
                // rest of the copy stays as it was.
                overridden.densityDpi = cached.densityDpi;
                overridden.screenWidthDp = cached.widthDp;
                overridden.screenHeightDp = cached.heightDp;
                overridden.smallestScreenWidthDp = cached.smallestWidthDp;
                // The nested object's bounds are replaced only when the setter was supplied, and a
                // copy of cached.bounds is passed, so the stored metrics keep their own Rect.
                if (dpiMethod != null) {
                    Object dpaObject = configField.get(overridden);
                    if (dpaObject != null) {
                        Rect overrideBounds = new Rect(cached.bounds);
                        dpiMethod.invoke(dpaObject, overrideBounds);
                    }
                }
                // previousState records the metrics actually applied to this call.
                self.previousState = cached;
                Object[] callArgs = new Object[4];
                callArgs[0] = rawService;
                callArgs[1] = overridden;
                callArgs[2] = displayId;
                callArgs[3] = keepLayout;
                return chain.proceed(callArgs);
            }
        }
    }
}
