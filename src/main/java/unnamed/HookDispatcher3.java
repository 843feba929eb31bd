/*
 * Implements one Xposed hooker whose intercept picks among eighteen numbered behaviours plus a
 * default by the kind given at construction. The target and extra fields carry that behaviour's
 * collaborators, and each branch casts them to the types it expects. Each branch chooses whether
 * the original call runs through chain.proceed before its own work, after it, or not at all, in
 * which case the branch returns its own value. Several branches keep per-object state in weak maps
 * or thread-locals owned by other classes. Any throwable, including checked exceptions from
 * reflection, leaves intercept unchanged.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.service.notification.StatusBarNotification;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class HookDispatcher3 implements XposedInterface.Hooker {
    /**
     * Fixed at construction. Values 0 to 17 select a numbered case, and any other value selects
     * the default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind: for example AppCutoutHooks for kinds 0 to 2, a Class for 3
     * and 13, a Method for 4 and 12, and a FlipLauncherHook for the default branch.
     */
    public Object target;
    /**
     * The second collaborator for the selected kind, such as an Invoker, a Constructor, a Method,
     * a Field array or a class name.
     */
    public Object extra;
    /**
     * Leaves target and extra null, so they must be assigned before intercept runs, because every
     * branch casts and reads them.
     */
    public HookDispatcher3(int kind) {
        this.kind = kind;
    }
    /**
     * Stores the module as target, which is the type kinds 16 and 17 read back.
     */
    public HookDispatcher3(NativeModule module, Object extra, int kind) {
        this.kind = kind;
        target = module;
        this.extra = extra;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) {
        // Everything runs inside one try so that checked exceptions from Method.invoke, Field.get
        // or Constructor.newInstance can pass through sneakyThrow without being declared.
        try {
            switch (this.kind) {
            case 0: {
                AppCutoutHooks appCutoutHooks = (AppCutoutHooks) target;
                final XposedInterface.Invoker invoker = (XposedInterface.Invoker) extra;
                // The original runs first, and its result is returned unchanged whatever the extra
                // invoke does.
                Object result = chain.proceed();
                Object thisObject = chain.getThisObject();
                // The invoker runs again on the same receiver when the receiver is already cached
                // or its scale is not exactly 1.0. A scale of 0.999 therefore triggers it, while
                // 1.0 with no cache entry does not.
                if ((appCutoutHooks.weakCache.containsKey(thisObject)) || (appCutoutHooks.computeScale(thisObject) != 1.0f)) {
                    invoker.invoke(thisObject, new Object[0]);
                }
                return result;
            }
            case 1: {
                AppCutoutHooks appCutoutHooks2 = (AppCutoutHooks) target;
                Constructor<?> constructor = (Constructor<?>) extra;
                CompatPolicy cutoutSettings = appCutoutHooks2.settings;
                // The call is only taken over when argument 0 is exactly this property name and
                // argument 1 is a target package. Every other call runs the original.
                if ((!"miui.supportFlipWatchOverlayGroupView".equals(chain.getArg(0))) || (!cutoutSettings.isTargetPackage(chain.getArg(1)))) {
                    return chain.proceed();
                }
                Object packageArg = chain.getArg(1);

                // Whether noCutout is set becomes the default that isEnabled falls back on for
                // this package.
                boolean def = appCutoutHooks2.noCutout != null;

                // The original never runs on this path. A new object is built with the same name
                // and arguments 1 and 2, with its Boolean inverted from isEnabled: enabled gives
                // FALSE and disabled gives TRUE.
                if (cutoutSettings.isEnabled(packageArg, def)) {
                    return constructor.newInstance("miui.supportFlipWatchOverlayGroupView", Boolean.FALSE, chain.getArg(1), chain.getArg(2));
                }
                return constructor.newInstance("miui.supportFlipWatchOverlayGroupView", Boolean.TRUE, chain.getArg(1), chain.getArg(2));
            }
            case 2: {
                AppCutoutHooks appCutoutHooks3 = (AppCutoutHooks) target;
                Method declaredMethod = (Method) extra;
                WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) chain.getArg(0);
                // All three checks must pass: non-null params, a target package and a non-null
                // window token. Otherwise the original decides.
                if (( null != layoutParams && appCutoutHooks3.settings.isTargetPackage(layoutParams.packageName)) && (layoutParams.token != null)) {
                    // Called with a null receiver, so declaredMethod must be static. It maps the
                    // token to a record, which may be null.
                    Object record = declaredMethod.invoke(null, layoutParams.token);
                    if (( null != record && appCutoutHooks3.isCutoutForced(appCutoutHooks3.ownerOf(record)))) {
                        // When the record's owner is forced, the constant 3 is returned and the
                        // original is skipped.
                        return 3;
                    }
                }
                return chain.proceed();
            }
            case 3: {
                Class<?> clazz = (Class<?>) target;
                AlphaSync alphaSync = (AlphaSync) extra;
                Handler handler = alphaSync.handler;
                // Receivers that are not instances of clazz pass straight through.
                if (clazz.isInstance(chain.getThisObject())) {
                    // Argument 1 must be a non-null Float, because it is unboxed here.
                    float alpha = (Float) chain.getArg(1);
                    // Positive alphas are synced before the original runs and others after it. For
                    // example, 0.5 syncs first and then applies, while 0.0 applies first and then
                    // syncs.
                    if (alpha > 0.0f) {
                        AlphaSyncTask task = new AlphaSyncTask();
                        task.sync = alphaSync;
                        task.alpha = alpha;
                        // Publishes the task's fields before the task can be handed to the
                        // handler's thread.
                        VarHandle.storeStoreFence();
                        // On the main thread the task runs inline. Any other thread posts it to
                        // alphaSync's handler instead.
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            task.run();
                        } else {
                            handler.post(task);
                        }
                    }
                    Object result = chain.proceed();
                    if (alpha <= 0.0f) {
                        AlphaSyncTask task2 = new AlphaSyncTask();
                        task2.sync = alphaSync;
                        task2.alpha = alpha;
                        VarHandle.storeStoreFence();
                        if (Looper.myLooper() == Looper.getMainLooper()) {
                            task2.run();
                        } else {
                            handler.post(task2);
                        }
                    }
                    return result;
                }
                return chain.proceed();
            }
            case 4: {
                final Method getter = (Method) target;
                final Method setter = (Method) extra;
                // getter reads a View from the receiver. When that view qualifies, setter is
                // called with false and the original is skipped, giving null.
                if (CoverViewUtils.shouldAdjustView((View) getter.invoke(chain.getThisObject(), new Object[0]))) {
                    setter.invoke(chain.getThisObject(), Boolean.FALSE);
                    return null;
                }
                return chain.proceed();
            }
            case 5: {
                CoverEligibilityHooks coverEligibilityHooks = (CoverEligibilityHooks) target;
                final Method method = (Method) extra;
                // With unrestrictCoverApps off, every call runs the original.
                if (coverEligibilityHooks.unrestrictCoverApps) {
                    String propertyName = (String) chain.getArg(0);
                    boolean isPolicyProperty = "miui.continuity.policy".equals(propertyName);
                    // The policy property is answered with 5 and the small-cover property with 1.
                    // Any other name leaves overrideValue null and runs the original.
                    Object overrideValue = 5;
                    if (!isPolicyProperty) {
                        overrideValue = "android.window.PROPERTY_COMPAT_ALLOW_SMALL_COVER_SCREEN".equals(propertyName) ? 1 : null;
                    }
                    // The override also needs a non-null default argument that is not an empty
                    // String. For example, a default of "" still runs the original.
                    if (overrideValue != null && chain.getArg(1) != null) {
                        Object defaultValue = chain.getArg(1);
                        if (!(defaultValue instanceof String) || !((String) defaultValue).isEmpty()) {
                            // If the hooked method returns primitive boolean, TRUE replaces the
                            // integer override.
                            return method.getReturnType() == Boolean.TYPE ? Boolean.TRUE : overrideValue;
                        }
                    }
                    return chain.proceed();
                }
                return chain.proceed();
            }
            case 6: {
                MaxBoundsReflector maxBoundsReflector = (MaxBoundsReflector) target;
                String tinyScreenClassName = (String) extra;
                // The per-thread entry is read from activeEntry. Nothing happens unless an entry
                // exists and is not yet enabled.
                ConfigEntry2 configEntry2 = (ConfigEntry2) ((ThreadLocal<?>) maxBoundsReflector.activeEntry).get();
                if ((null != configEntry2 && !configEntry2.enabled)) {
                    // Frames are scanned from the innermost outward. The first frame in
                    // com.android.systemui., com.miui. or miuix. decides, except the
                    // isFlipTinyScreen frame of tinyScreenClassName, which is skipped. If no frame
                    // matches, the original runs.
                    for (StackTraceElement stackTraceElement : Thread.currentThread().getStackTrace()) {
                        String className = stackTraceElement.getClassName();
                        String methodName = stackTraceElement.getMethodName();
                        if ((!className.equals(tinyScreenClassName) || !methodName.equals("isFlipTinyScreen")) && (className.startsWith("com.android.systemui.") || className.startsWith("com.miui.") || className.startsWith("miuix."))) {
                            // The deciding frame must be exactly the class and method named by the
                            // entry's key and value. Any other deciding frame runs the original.
                            if (className.equals(configEntry2.key) && methodName.equals(configEntry2.value)) {
                                boolean coverDisplayMatched = false;
                                Context context = (Context) chain.getArg(0);
                                if (null != context) {
                                    // Every step may leave coverDisplayMatched false: a null
                                    // context or manager, a locked keyguard, a missing display 0,
                                    // or a state other than 2.
                                    KeyguardManager keyguardManager = context.getSystemService(KeyguardManager.class);

                                    if ((null != keyguardManager) && (!keyguardManager.isKeyguardLocked())) {
                                        DisplayManager displayManager = context.getSystemService(DisplayManager.class);
                                        Display display = null != displayManager ? displayManager.getDisplay(0) : null;
                                        if (null != display && (display.getState() == 2)) {
                                            DisplayMetrics displayMetrics = new DisplayMetrics();
                                            display.getRealMetrics(displayMetrics);
                                            // The real pixel size of display 0, not the
                                            // app-visible size, is checked against the cover
                                            // dimensions.
                                            coverDisplayMatched = CommonUtils.isCoverDisplaySize(displayMetrics.widthPixels, displayMetrics.heightPixels);
                                        }
                                    }
                                }
                                if (!coverDisplayMatched) {
                                    return chain.proceed();
                                }
                                // Setting enabled makes later calls on this thread with the same
                                // entry skip the stack scan. The original is skipped and FALSE
                                // returned.
                                configEntry2.enabled = true;
                                return Boolean.FALSE;
                            }
                            return chain.proceed();
                        }
                    }
                    return chain.proceed();
                }
                return chain.proceed();
            }
            case 7: {
                ThreadLocal<?> threadLocal = (ThreadLocal<?>) target;
                final Field[] fieldsArr = (Field[]) extra;
                // The frame is set per thread elsewhere. Only calls whose receiver is the frame's
                // owner touch the container.
                HookFrame flipAdjuster = (HookFrame) threadLocal.get();
                if (flipAdjuster != null) {
                    ViewGroup viewGroup = flipAdjuster.container;
                    if (flipAdjuster.owner == chain.getThisObject()) {
                        // A container already known to CoverHooks is refreshed. Otherwise it is
                        // registered once with the field array and the frame's options. The
                        // original always runs afterwards.
                        if (CoverHooks.groupListeners.containsKey(viewGroup)) {
                            CoverHooks.refresh(viewGroup);
                        } else {
                            CoverHooks.registerGroup(viewGroup, fieldsArr, null, null, flipAdjuster.options);
                        }
                    }
                }
                return chain.proceed();
            }
            case 8: {
                final java.lang.reflect.Field cardViewField = (java.lang.reflect.Field) target;
                final java.lang.reflect.Field aodContainerViewField = (java.lang.reflect.Field) extra;
                Object thisObject2 = chain.getThisObject();
                // Both views are read reflectively from the receiver. cardView is later used as a
                // map key and as a listener host, so it must be non-null.
                View cardView = (View) cardViewField.get(thisObject2);
                View aodContainerView = (View) aodContainerViewField.get(thisObject2);
                WeakHashMap<View, WeakReference<CutoutLayoutAdjuster>> instanceCache = CutoutLayoutAdjuster.sharedCache;
                // The cached adjuster is held weakly, so a cleared reference is treated like a
                // missing one and a fresh adjuster replaces it.
                WeakReference<CutoutLayoutAdjuster> cutoutLayoutAdjusterWeakReference = instanceCache.get(cardView);
                CutoutLayoutAdjuster cutoutLayoutAdjuster = null != cutoutLayoutAdjusterWeakReference ? cutoutLayoutAdjusterWeakReference.get() : null;
                if (null == cutoutLayoutAdjuster) {
                    CutoutLayoutAdjuster cutoutLayoutAdjuster2 = new CutoutLayoutAdjuster();
                    cutoutLayoutAdjuster2.anchorLocation = new int[2];
                    cutoutLayoutAdjuster2.displayMetrics = new DisplayMetrics();
                    cutoutLayoutAdjuster2.containerBounds = new Rect();
                    cutoutLayoutAdjuster2.cutoutBounds = new Rect();
                    cutoutLayoutAdjuster2.lastBounds = new Rect();
                    cutoutLayoutAdjuster2.stackOffset = -1;
                    cutoutLayoutAdjuster2.appliedBottomMargin = -1;
                    cutoutLayoutAdjuster2.targetView = cardView;
                    cutoutLayoutAdjuster2.anchorView = aodContainerView;
                    // Publishes the new adjuster's fields before it is put in the shared maps.
                    VarHandle.storeStoreFence();

                    WeakReference<CutoutLayoutAdjuster> cutoutLayoutAdjusterWeakReference1 = new WeakReference<>(cutoutLayoutAdjuster2);
                    // The same weak reference is stored under both the card view and the AOD
                    // container, so either view finds this adjuster.
                    instanceCache.put(cardView, cutoutLayoutAdjusterWeakReference1);
                    CutoutLayoutAdjuster.sharedCacheBackup.put(aodContainerView, cutoutLayoutAdjusterWeakReference1);
                    // The adjuster also follows cardView's attach and detach events.
                    cardView.addOnAttachStateChangeListener(cutoutLayoutAdjuster2);
                    cutoutLayoutAdjuster = cutoutLayoutAdjuster2;
                }
                // Layout params are restored before the original lays out, and the layout listener
                // is refreshed after it.
                cutoutLayoutAdjuster.restoreLayoutParams();
                Object result7 = chain.proceed();
                cutoutLayoutAdjuster.refreshLayoutListener();
                return result7;
            }
            case 9: {
                // Reads this task's per-thread flag.
                ThreadLocal<?> translatingFlagsForRunner = ((FontLoadTask) target).threadFlag();
                FontLoadTask otherTask = (FontLoadTask) extra;
                // A non-null argument equal to this task's flag clears the flag, so it matches
                // only once, and returns FALSE without running the original.
                if (null != chain.getArg(0) && (translatingFlagsForRunner.get() == chain.getArg(0))) {
                    translatingFlagsForRunner.remove();
                    return Boolean.FALSE;
                }
                // An argument equal to the other task's flag also returns FALSE, but leaves that
                // flag set. A null argument always runs the original.
                if ((null == chain.getArg(0) || (otherTask.threadFlag().get() != chain.getArg(0)))) {
                    return chain.proceed();
                }
                return Boolean.FALSE;
            }
            case 10: {
                CoverNotificationHooks coverNotificationHooks = (CoverNotificationHooks) target;
                ModalViewFields modalViewFields = (ModalViewFields) extra;
                // The original runs first, so adjustCardWidth sees the view after it has handled
                // the insets.
                Object result = chain.proceed();
                View view = (View) chain.getThisObject();
                // Per-view state is created on first use through InstanceFactory(5) and kept in a
                // weak map keyed by the view.
                AttachLayoutListener attachLayoutListener = (AttachLayoutListener) coverNotificationHooks.weakStates.computeIfAbsent(view, new InstanceFactory(5));
                // System bar insets are taken while ignoring visibility, so a hidden bar still
                // reports its size. Argument 0 must be non-null WindowInsets.
                attachLayoutListener.insets = ((WindowInsets) chain.getArg(0)).getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
                coverNotificationHooks.adjustCardWidth(view, attachLayoutListener, modalViewFields);
                return result;
            }
            case 11: {
                RecentsStyleHooker recentsStyleHooker = (RecentsStyleHooker) target;
                final Field field = (Field) extra;
                // The original's Float result is unboxed, so it must not be null.
                float alpha2 = ((Float) chain.proceed()).floatValue();
                // While active and while the receiver's field is below 0.999, the result is forced
                // negative. For example, 0.5 becomes -0.5 and -0.5 stays -0.5. Otherwise the value
                // is returned unchanged.
                return recentsStyleHooker.isActive() && field.getFloat(chain.getThisObject()) < 0.999f ? -Math.abs(alpha2) : alpha2;
            }
            case 12: {
                final Method hookedMethod = (Method) target;
                final BlurHelper blurHelper = (BlurHelper) extra;
                Object targetObject = chain.getThisObject();
                // The setter and getter are stored untyped on blurHelper and cast to Method here.
                Method setStateMethod = (Method) blurHelper.listeningSetter;
                Method getStateMethod = (Method) blurHelper.listeningGetter;

                // True when the setter is called with the value the object already has
                boolean sameState = hookedMethod == setStateMethod && getStateMethod.invoke(targetObject, new Object[0]).equals(chain.getArg(0));
                // The original runs between the two getter reads, so sameState reflects the state
                // from before the call.
                Object result = chain.proceed();
                // The slider view is fetched only while the getter reports true. A false state
                // yields null, which later drops any tracked listener.
                View attachedView = (Boolean) getStateMethod.invoke(targetObject, new Object[0]) ? (View) ((Method) blurHelper.sliderGetter).invoke(targetObject, new Object[0]) : null;
                WeakHashMap map = CoverSliderHooks.stateByObject;
                // Listeners are kept per target object in a weak map, so at most one exists per
                // object.
                NotificationLongPressListener notificationLongPressListener2 = (NotificationLongPressListener) map.get(targetObject);
                // The existing listener is reused when it already tracks this view. A changed
                // state disarms it so the refresh arms it again; a setter call with an unchanged state
                // keeps it armed.
                if ((null == notificationLongPressListener2) || (notificationLongPressListener2.viewRef.get() == attachedView)) {
                    if (null != attachedView) {
                        if (null == notificationLongPressListener2) {
                            notificationLongPressListener2 = new NotificationLongPressListener();
                            notificationLongPressListener2.hook = blurHelper;
                            notificationLongPressListener2.ownerRef = new WeakReference<>(targetObject);
                            notificationLongPressListener2.viewRef = new WeakReference<>(attachedView);
                            VarHandle.storeStoreFence();
                            map.put(targetObject, notificationLongPressListener2);
                            attachedView.addOnAttachStateChangeListener(notificationLongPressListener2);
                        } else if (!sameState) {
                            notificationLongPressListener2.armed = false;
                        }
                        notificationLongPressListener2.refreshLongPressState();
                    }
                    return result;
                }
                // The view has changed, so the old listener is detached by hand from its previous
                // view and removed before any replacement is made.
                View previousView = (View) notificationLongPressListener2.viewRef.get();
                if (null != previousView) {
                    notificationLongPressListener2.onViewDetachedFromWindow(previousView);
                    previousView.removeOnAttachStateChangeListener(notificationLongPressListener2);
                }
                map.remove(targetObject);
                // With no current view, nothing is registered until a later call finds one.
                if ((null == attachedView)) {
                    return result;
                }
                // Built the same way as a first-time listener, then armed through
                // refreshLongPressState.
                NotificationLongPressListener notificationLongPressListener = new NotificationLongPressListener();
                notificationLongPressListener.hook = blurHelper;
                notificationLongPressListener.ownerRef = new WeakReference<>(targetObject);
                notificationLongPressListener.viewRef = new WeakReference<>(attachedView);
                VarHandle.storeStoreFence();
                map.put(targetObject, notificationLongPressListener);
                attachedView.addOnAttachStateChangeListener(notificationLongPressListener);
                notificationLongPressListener.refreshLongPressState();
                return result;
            }
            case 13: {
                Class<?> clazz2 = (Class<?>) target;
                final Field[] fieldsArr2 = (Field[]) extra;
                // Only instances of clazz are handled. Other receivers run the original.
                if (!clazz2.isInstance(chain.getThisObject())) {
                    return chain.proceed();
                }
                View thisHeaderView = (View) chain.getThisObject();
                // The adjuster is cached weakly per view. If it has been cleared or is missing,
                // one is created only for the matching header.
                WeakReference<?> weakReferenceLookup = (WeakReference<?>) CoverViewUtils.stateByView.get(thisHeaderView);
                ControlCenterHeaderAdjuster headerAdjuster2 = null == weakReferenceLookup ? null : (ControlCenterHeaderAdjuster) weakReferenceLookup.get();
                ControlCenterHeaderAdjuster headerAdjuster;
                if ((null != headerAdjuster2)) {
                    headerAdjuster = headerAdjuster2;
                } else {
                    int id = thisHeaderView.getId();
                    // Rejects views with id -1 or 0, and any view whose id is not the SystemUI
                    // normal_control_center_header_view id.
                    if (id == -1 || id == 0 || id != (thisHeaderView).getResources().getIdentifier("normal_control_center_header_view", "id", "com.android.systemui")) {
                        headerAdjuster = null;
                    } else {
                        headerAdjuster = CoverViewUtils.stateFor(thisHeaderView);
                    }
                }

                if ((null == headerAdjuster)) {
                    return chain.proceed();
                }
                int cornerRadius = headerAdjuster.getCutoutInset();
                // The nudge is 4 dp rounded to pixels, and only when the inset is non-zero. For
                // example, density 2.75 gives 11 px.
                int roundedCornerNudge = cornerRadius != 0 ? Math.round(4.0f * headerAdjuster.header.getResources().getDisplayMetrics().density) : 0;
                // With a zero inset and nothing applied before, the original runs untouched.
                if (cornerRadius != 0 || headerAdjuster.appliedInset != 0) {
                    ViewPair nullTag = headerAdjuster.primaryPair;
                    ViewPair fakeHeaderPair = headerAdjuster.secondaryPair;

                    // The view pairs are looked up again only for a positive inset. The previous
                    // pairs are passed into findViewPair.
                    if (cornerRadius > 0) {
                        headerAdjuster.primaryPair = headerAdjuster.findViewPair(nullTag, "normal_control_center_status_bar", "status_bar_area");
                        headerAdjuster.secondaryPair = headerAdjuster.findViewPair(fakeHeaderPair, "normal_fake_control_center_status_bar", "status_icons_container");
                    }
                    // Both pairs are forced to lay out again when the inset, the nudge or either
                    // pair differs from the last applied values.
                    if (cornerRadius != headerAdjuster.appliedInset || roundedCornerNudge != headerAdjuster.appliedPadding || nullTag != headerAdjuster.primaryPair || fakeHeaderPair != headerAdjuster.secondaryPair) {
                        ControlCenterHeaderAdjuster.forceLayoutPair(headerAdjuster.primaryPair);
                        ControlCenterHeaderAdjuster.forceLayoutPair(headerAdjuster.secondaryPair);
                    }

                    // appliedInset stays -1 if layout throws, so the next call sees a mismatch
                    // and resets the pairs.
                    headerAdjuster.appliedInset = -1;
                    // The innermost layout step wraps the chain.
                    NoteStore noteStore = new NoteStore();
                    HeaderLayoutStep layoutStep = noteStore;
                    noteStore.chain = chain;
                    VarHandle.storeStoreFence();
                    // With a positive inset and a secondary pair, the chain step is wrapped in a
                    // FieldAccessAction that carries the inset, the nudge and the field array.
                    if ((cornerRadius > 0) && null != headerAdjuster.secondaryPair) {
                        FieldAccessAction rowStyleStep = new FieldAccessAction();
                        rowStyleStep.owner = headerAdjuster;
                        rowStyleStep.fields = fieldsArr2;
                        rowStyleStep.startIndex = cornerRadius;
                        rowStyleStep.count = roundedCornerNudge;
                        rowStyleStep.accessor = noteStore;
                        VarHandle.storeStoreFence();
                        layoutStep = rowStyleStep;
                    }
                    Object layoutResult;
                    // A non-zero inset with a primary pair applies that pair around the step.
                    // Otherwise the step runs on its own.
                    if (cornerRadius != 0 && null != headerAdjuster.primaryPair) {
                        layoutResult = headerAdjuster.primaryPair.apply(fieldsArr2, cornerRadius, roundedCornerNudge, layoutStep);
                    } else {
                        layoutResult = layoutStep.run();
                    }

                    // These are recorded only after layout returns, which is what the earlier -1
                    // relies on.
                    headerAdjuster.appliedInset = cornerRadius;
                    headerAdjuster.appliedPadding = roundedCornerNudge;
                    return layoutResult;
                }
                return chain.proceed();
            }
            case 14: {
                EventIslandHook eventIslandHook = (EventIslandHook) target;
                final Method method3 = (Method) extra;
                // The original runs first, and its receiver is kept as decorManager for later
                // reflective calls.
                Object result = chain.proceed();
                eventIslandHook.decorManager = chain.getThisObject();
                // Binding only happens for updateView or updateRemoteView calls that return a
                // View. A refresh is still scheduled for every call.
                if ((method3.getName().equals("updateView") || method3.getName().equals("updateRemoteView")) && (result instanceof View)) {
                    View contentView = (View) result;
                    AttachStateListener attachStateListener = eventIslandHook.attachListener;
                    // The current row comes from decorManager. A null row leaves all tracked state
                    // as it was.
                    final Object row = eventIslandHook.currentEntryMethod.invoke(eventIslandHook.decorManager);
                    if (null != row) {
                        StatusBarNotification sbn = (StatusBarNotification) eventIslandHook.sbnField.get(row);
                        Object mEntry = eventIslandHook.focusContentField.get(sbn);
                        // Rebinds when the view, the entry or the key differs. trackedKey must be
                        // non-null here because equals is called on it.
                        if (eventIslandHook.focusContentView != contentView || eventIslandHook.focusContent != mEntry || !eventIslandHook.trackedKey.equals(sbn.getKey())) {
                            // Before rebinding, the listener is removed from the old view, the
                            // timer view is cleared and the bound flag is reset.
                            View previousView = eventIslandHook.focusContentView;
                            if (null != previousView) {
                                previousView.removeOnAttachStateChangeListener(attachStateListener);
                            }
                            eventIslandHook.setTimerView(null);
                            eventIslandHook.bound = false;
                            // A different notification key also clears the expanded state. Window
                            // params are reapplied only if some were saved.
                            if (!sbn.getKey().equals(eventIslandHook.expandedKey)) {
                                eventIslandHook.expandedKey = "";
                                eventIslandHook.acceptedGeneration = 0L;
                                eventIslandHook.expanded = false;
                                eventIslandHook.alphaRestorer.reset();
                                if (eventIslandHook.savedParams != null) {
                                    eventIslandHook.applyWindowParams();
                                }
                            }
                            // The listener moves to the new view only on a rebind, so an unchanged
                            // view never gets it twice.
                            contentView.addOnAttachStateChangeListener(attachStateListener);
                        }
                        // The tracked fields are refreshed on every call that finds a row, whether
                        // or not a rebind happened.
                        eventIslandHook.focusContentView = contentView;
                        eventIslandHook.focusContent = mEntry;
                        eventIslandHook.focusNotification = sbn.getNotification();
                        eventIslandHook.trackedKey = sbn.getKey();
                    }
                }
                eventIslandHook.scheduleRefresh();
                return result;
            }
            case 15: {
                DesktopHandles desktopHandles = (DesktopHandles) target;
                Class<?> taskViewImplClass = (Class<?>) extra;
                if (!taskViewImplClass.isInstance(chain.getThisObject())) {
                    return chain.proceed();
                }
                // For task view instances, any pending column update for the receiver's key is
                // removed from the map and its callback cancelled before the original runs.
                DesktopColumnUpdater pendingUpdate = (DesktopColumnUpdater) desktopHandles.updaters.remove(desktopHandles.keys.get(chain.getThisObject()));
                if (null != pendingUpdate) {
                    desktopHandles.handler.removeCallbacks(pendingUpdate);
                }
                return chain.proceed();
            }
            case 16: {
                final NativeModule nativeModule = (NativeModule) target;
                final XposedInterface.Invoker invoker2 = (XposedInterface.Invoker) extra;
                // All handling for this kind is in NativeModule.handleInvokerHook.
                return NativeModule.handleInvokerHook(nativeModule, invoker2, chain);
            }
            case 17: {
                final NativeModule nativeModule = (NativeModule) target;
                String systemUiPath = (String) extra;
                // All handling for this kind is in NativeModule.handlePathHook, using the path
                // from extra.
                return NativeModule.handlePathHook(nativeModule, systemUiPath, chain);
            }
            default: {
                final FlipLauncherHook flipLauncherHook = (FlipLauncherHook) target;
                final Field field2 = (Field) extra;
                // The hook's owner is a weak map from search TextViews to their injectors.
                final WeakHashMap weakHashMap = (WeakHashMap) flipLauncherHook.owner;
                Object result = chain.proceed();
                Object thisObject = chain.getThisObject();
                TextView textView = (TextView) field2.get(thisObject);
                // The view is handled only when it exists and either sits in a FrameLayout or
                // already has an injector.
                if ((null != textView) && (textView.getParent() instanceof FrameLayout || weakHashMap.containsKey(textView))) {
                    // The binder is only used as the factory when no injector exists yet for this
                    // view. The search visibility is re-read from config on every call.
                    WeakViewBinder binder = new WeakViewBinder();
                    binder.context = flipLauncherHook;
                    binder.target = thisObject;
                    VarHandle.storeStoreFence();
                    ((SearchBarInjector) weakHashMap.computeIfAbsent(textView, binder)).setSearchVisible(NativeModule.config().isDesktopSearchEnabled());
                }
                return result;
            }
            }
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged rather than wrapping it. The throw keyword
            // only satisfies the compiler, because sneakyThrow never returns.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, including checked ones from reflective calls, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
