/*
 * Installs reflection-based Xposed hooks into a system UI process so that a detail panel and the
 * brightness and volume secondary panels are laid out inside a cutout- and bar-safe rectangle, and
 * computes that rectangle. hookQsDetail and hookSliderDetails resolve the classes, methods and
 * fields they need through the target's class loader and hand those handles to hookers. After a
 * successful install, each loader is recorded so that repeat calls return early. getVisibleBounds
 * turns the display cutout, the system bar insets and a recorded status-bar inset into a rectangle
 * in the panel parent's coordinates. registerGroup, refresh and refreshAll keep one layout adapter
 * per view group in a weak map and drive it.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsets;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CoverHooks {
    /**
     * Weak-keyed sets record the loaders already hooked, so each installer hooks a loader at most
     * once while a discarded loader can still be garbage-collected.
     */
    public static final Set installedLoaders =
            Collections.newSetFromMap(new WeakHashMap());
    /**
     * Kept apart from installedLoaders because the two installers hook different classes, and each
     * must run once per loader independently of the other.
     */
    public static final Set installedSecondaryLoaders =
            Collections.newSetFromMap(new WeakHashMap());
    /**
     * One QsDetailLayoutAdapter per registered group; weak keys let a dropped group leave the map,
     * and the adapter is given its group only through a WeakReference.
     */
    public static final WeakHashMap groupListeners = new WeakHashMap();
    /**
     * Keyed by display id; getVisibleBounds reads it only when the hideStatus setting is on.
     */
    public static final HashMap displayStates = new HashMap();

    /**
     * Returns null when the module is off, when the panel is detached or has no View parent or
     * display, or when the display size fails DisplayUtils2.isSwappedCodePair. It also returns
     * null when the parent is not laid out yet, or when nothing is left after insets, margin and
     * parent padding. Each edge otherwise takes the largest of the cutout safe inset and the
     * system bar inset. The top edge can also take a recorded status inset.
     */
    public static Rect getVisibleBounds(ViewGroup qsPanel) {
        ModuleConfig settings = NativeModule.config();
        if (!settings.enabled || !qsPanel.isAttachedToWindow()) {
            return null;
        }
        ViewParent parent = qsPanel.getParent();
        if (!(parent instanceof View)) {
            return null;
        }
        View rootView = (View) parent;
        Display display = qsPanel.getDisplay();
        if (display == null) {
            return null;
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics give the full physical size, including the areas under the system bars, so
        // the insets below are cut from the whole screen.
        display.getRealMetrics(displayMetrics);
        if (!DisplayUtils2.isSwappedCodePair(displayMetrics.widthPixels, displayMetrics.heightPixels) || rootView.getWidth() <= 0 || rootView.getHeight() <= 0) {
            return null;
        }

        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        DisplayCutout cutout = display.getCutout();
        if (cutout != null) {
            left = cutout.getSafeInsetLeft();
            top = cutout.getSafeInsetTop();
            right = cutout.getSafeInsetRight();
            bottom = cutout.getSafeInsetBottom();
        }

        DisplayState displayState = null;
        if (settings.hideStatus) {
            Integer displayId = display.getDisplayId();
            displayState = (DisplayState) displayStates.get(displayId);
        }
        // A recorded inset taken in another rotation would belong to a different edge, so it is
        // used only while the rotations match.
        boolean isStatusHidden = displayState != null && displayState.rotation == display.getRotation();
        if (isStatusHidden) {
            top = Math.max(top, displayState.topInset);
        }
        WindowInsets rootWindowInsets = rootView.getRootWindowInsets();
        if (rootWindowInsets != null) {
            int systemBars = WindowInsets.Type.systemBars();
            // Insets ignoring visibility stay the same while bars are shown or hidden, so the
            // bounds do not jump as bars appear and disappear.
            Insets insetsIgnoringVisibility = rootWindowInsets.getInsetsIgnoringVisibility(systemBars);
            int barsTop = insetsIgnoringVisibility.top;
            if (isStatusHidden) {
                // the status bar is hidden, so only the remaining system bars count for the top inset
                barsTop = rootWindowInsets.getInsetsIgnoringVisibility(systemBars & (~WindowInsets.Type.statusBars())).top;
            }
            left = Math.max(left, insetsIgnoringVisibility.left);
            top = Math.max(top, barsTop);
            right = Math.max(right, insetsIgnoringVisibility.right);
            bottom = Math.max(bottom, insetsIgnoringVisibility.bottom);
        }

        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        // 12dp margin inside the safe area
        int margin = Math.round(qsPanel.getResources().getDisplayMetrics().density * 12.0f);
        // Screen-space rectangle; for example, a density of 2.75 gives a margin of round(33.0) =
        // 33 px, so a 100 px top inset puts the top edge at 133.
        Rect rect = new Rect(left + margin, top + margin, (widthPixels - right) - margin, (heightPixels - bottom) - margin);
        if (rect.width() <= 0 || rect.height() <= 0) {
            rect = null;
        }
        if (rect == null) {
            return null;
        }
        int[] location = new int[2];
        rootView.getLocationOnScreen(location);
        // Converts from screen to parent-local coordinates; with the parent at screen y 50, the
        // top edge above becomes 133 - 50 = 83.
        rect.offset(-location[0], -location[1]);
        // intersect clips rect in place to the parent's padded content box and returns false when
        // the two do not overlap, in which case no usable area remains.
        if (!rect.intersect(rootView.getPaddingLeft(), rootView.getPaddingTop(), rootView.getWidth() - rootView.getPaddingRight(), rootView.getHeight() - rootView.getPaddingBottom())) {
            return null;
        }
        return rect;
    }

    /**
     * Loads ConstraintLayout.LayoutParams through the target's loader, because only that loader's
     * class has fields usable on the target's own views. Returns the twelve public
     * constraint-anchor fields in the order of the names array. A missing field throws
     * NoSuchFieldException and aborts the caller's install.
     */
    public static Field[] getLayoutParamFields(ClassLoader classLoader) throws ClassNotFoundException, NoSuchFieldException {
        Class<?> paramsClass = classLoader.loadClass("androidx.constraintlayout.widget.ConstraintLayout$LayoutParams");
        String[] names = {"leftToLeft", "rightToRight", "topToTop", "bottomToBottom", "leftToRight", "rightToLeft", "topToBottom", "bottomToTop", "startToStart", "startToEnd", "endToStart", "endToEnd"};
        Field[] fields = new Field[12];
        for (int i = 0; i < 12; i++) {
            fields[i] = paramsClass.getField(names[i]);
        }
        return fields;
    }

    /**
     * Every lookup comes before the first hook, so a missing class or member throws before
     * anything is installed. The loader is recorded only after all three hooks are in place, so a
     * failed attempt is retried on the next call.
     */
    public static void hookQsDetail(NativeModule module, ClassLoader classLoader) {
        try {
            if (installedLoaders.contains(classLoader)) {
                return;
            }
            Class<?> detailController = classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.detail.DetailPanelController");
            Class<?> detailDelegate = classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.detail.DetailPanelDelegate");
            Class<?>[] detailParams = {classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.DetailPanelParams")};

            Method getter = detailController.getMethod("getContainer", new Class[0]);
            Class<?> maxHeightLayout = classLoader.loadClass("miui.systemui.controlcenter.widget.MaxHeightLinearLayout");
            Method maxHeightGetter = maxHeightLayout.getMethod("getMaxHeight", new Class[0]);
            Method maxHeightSetter = maxHeightLayout.getMethod("setMaxHeight", Integer.TYPE);
            Field bindingField = detailDelegate.getDeclaredField("binding");
            // binding is found with getDeclaredField and may not be public, so it is made
            // accessible before any hooker reads it.
            bindingField.setAccessible(true);
            // The binding's class is taken from the field's declared type, so detailContainer is
            // looked up on that class rather than named directly.
            Field detailContainer = bindingField.getType().getField("detailContainer");
            Field[] layoutParams = getLayoutParamFields(classLoader);
            Method onCreate = detailController.getDeclaredMethod("onCreate");
            Method prepareShow = detailDelegate.getDeclaredMethod("prepareShow", detailParams);
            Method onConfigChange = detailController.getDeclaredMethod("onConfigurationChanged", Integer.TYPE);

            // The onCreate and prepareShow hookers both receive the layout-parameter fields and
            // the max-height getter and setter. onCreate reaches the container through
            // getContainer, while prepareShow reaches it through the delegate's binding field.
            OnCreateHook onCreateHook = new OnCreateHook(2);
            onCreateHook.containerGetter = getter;
            onCreateHook.layoutFields = layoutParams;
            onCreateHook.maxHeightGetter = maxHeightGetter;
            onCreateHook.maxHeightSetter = maxHeightSetter;
            module.hook(onCreate).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(onCreateHook);

            ContainerHook containerHook = new ContainerHook(1);
            containerHook.primaryTarget = detailContainer;
            containerHook.secondaryTarget = bindingField;
            containerHook.auxiliary = layoutParams;
            containerHook.primaryMethod = maxHeightGetter;
            containerHook.secondaryMethod = maxHeightSetter;
            module.hook(prepareShow).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(containerHook);

            ViewHookInterceptor configHook = new ViewHookInterceptor(0);
            configHook.target = getter;
            module.hook(onConfigChange).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(configHook);

            installedLoaders.add(classLoader);
            NativeModule.info("Cover QS detail: camera-safe layout and compact native content installed");
        } catch (Throwable th) {
            // Rethrows the original throwable unchanged, checked or not, so the caller sees the
            // real failure and the loader stays unrecorded.
            throw sneakyThrow(th);
        }
    }

    /**
     * A failure in the volume-specific block only logs a warning and leaves volumeDialog null, and
     * the brightness hooks are still installed. A failure anywhere else propagates and leaves the
     * loader unrecorded.
     */
    public static void hookSliderDetails(NativeModule module, ClassLoader classLoader) {
        try {
            if (installedSecondaryLoaders.contains(classLoader)) {
                return;
            }
            Class<?> panelControllerBase = classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.SecondaryPanelControllerBase");
            Class<?> brightnessController = classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.brightness.BrightnessPanelController");
            Class<?>[] secondaryParams = {classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.SecondaryParams")};
            Class<?> panelAnimatorBase = classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.SecondaryPanelAnimatorBase");
            Class<?> secondaryPanel = classLoader.loadClass("miui.systemui.controlcenter.panel.SecondaryPanelRouter$SecondaryPanel");

            Method getContainer = panelControllerBase.getMethod("getSecondaryPanelContainer", new Class[0]);
            Method prepareShow = panelControllerBase.getDeclaredMethod("prepareShow", secondaryParams);
            Method prepareExpand = panelAnimatorBase.getDeclaredMethod("prepareExpand", secondaryParams);
            Method onConfigChanged = panelControllerBase.getDeclaredMethod("onConfigurationChanged", Integer.TYPE);
            Method onHidden = panelControllerBase.getDeclaredMethod("onHidden", secondaryPanel);
            Method cancelPrepare = panelControllerBase.getDeclaredMethod("cancelPrepare", new Class[0]);
            Field animatorBaseField = panelControllerBase.getDeclaredField("animatorBase");
            animatorBaseField.setAccessible(true);
            Field[] layoutParams = getLayoutParamFields(classLoader);
            Class<?> fieldClass = classLoader.loadClass("miui.systemui.controlcenter.R$dimen");
            // R$dimen fields are static int resource ids, so these two values are identifiers to
            // resolve against resources, not pixel sizes.
            int contentWidth = fieldClass.getField("control_center_secondary_panel_content_width").getInt(null);
            int contentHeight = fieldClass.getField("control_center_brightness_volume_panel_content_height_vertical").getInt(null);

            LayoutTrackers volumeDialog = null;
            try {
                Class<?> volumeControllerClass = classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.volume.VolumePanelController");
                Class<?> volumeAnimatorClass = classLoader.loadClass("miui.systemui.controlcenter.panel.secondary.volume.VolumePanelAnimator");
                Class<?> miuiVolumeDialogMotion = classLoader.loadClass("com.android.systemui.miui.volume.MiuiVolumeDialogMotion");
                Class<?> rIdClass = classLoader.loadClass("com.android.systemui.miui.volume.R$id");
                HomeRecyclerHook background;
                try {
                    background = new HomeRecyclerHook(module, classLoader, volumeControllerClass.getSuperclass());
                } catch (Throwable error) {
                    // the constructor may throw reflection errors without declaring them
                    if (!(error instanceof ReflectiveOperationException) && !(error instanceof RuntimeException)
                            && !(error instanceof LinkageError)) {
                        throw sneakyThrow(error);
                    }
                    // Reflection, runtime and linkage failures leave the volume setup running
                    // without a background; any other throwable aborts the whole install.
                    NativeModule.warning("Cover volume background contract unavailable", error);
                    background = null;
                }
                // A missing volume view id throws NoSuchFieldException into the catch below, which
                // drops all volume handling.
                VolumeLayoutIds ids = new VolumeLayoutIds(rIdClass.getField("volume_dialog").getInt(null), rIdClass.getField("blur_frame").getInt(null), rIdClass.getField("volume_dialog_columns").getInt(null), rIdClass.getField("miui_ringer_state_layout").getInt(null));
                AnimationHookInstaller hookAnimation = new AnimationHookInstaller(module, volumeAnimatorClass);
                LayoutTrackers tempDialog = new LayoutTrackers(volumeControllerClass, hookAnimation, background, ids);
                Field mVolumeView = LayoutTrackers.findField(miuiVolumeDialogMotion, "mVolumeView");
                Method[] motionMethods = {
                        miuiVolumeDialogMotion.getDeclaredMethod("updateStateToExpand", Boolean.TYPE),
                        miuiVolumeDialogMotion.getDeclaredMethod("updateStates", Boolean.TYPE),
                        miuiVolumeDialogMotion.getDeclaredMethod("updateVolumePanelSize")
                };
                // Each motion method gets its own hooker instance, and all of them read the same
                // mVolumeView field.
                for (Method motionMethod : motionMethods) {
                    ViewHooker viewHooker = new ViewHooker(2);
                    viewHooker.hookedField = mVolumeView;
                    module.hook(motionMethod).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                            .intercept(viewHooker);
                }
                LayoutTrackers.install(module, classLoader);
                // Assigned only after every volume step above has succeeded, so any failure leaves
                // volumeDialog null for the hookers below.
                volumeDialog = tempDialog;
            } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                NativeModule.warning("Cover volume detail contract unavailable; keeping native volume layout", error);
            }

            // Both sizes use the same resource ids; only the volume size carries the volume
            // trackers, which are null when the volume setup failed.
            SizeSpec2 brightnessSize = new SizeSpec2(contentWidth, contentHeight, null);
            SizeSpec2 volumeSize = new SizeSpec2(contentWidth, contentHeight, volumeDialog);
            // Shared by the prepareShow and prepareExpand hookers, so a value one of them stores
            // on a thread can be read by the other on that same thread.
            ThreadLocal threadLocal = new ThreadLocal();

            MultiHook prepareShowHook = new MultiHook(0);
            prepareShowHook.context = brightnessController;
            prepareShowHook.helper = volumeDialog;
            prepareShowHook.windowMethod = getContainer;
            prepareShowHook.getterA = brightnessSize;
            prepareShowHook.getterB = volumeSize;
            prepareShowHook.holder = threadLocal;
            prepareShowHook.configField = animatorBaseField;
            prepareShowHook.fieldsCache = layoutParams;
            module.hook(prepareShow).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(prepareShowHook);

            HookDispatcher3 prepareExpandHook = new HookDispatcher3(7);
            prepareExpandHook.target = threadLocal;
            prepareExpandHook.extra = layoutParams;
            module.hook(prepareExpand).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                    .intercept(prepareExpandHook);

            // The configuration-change, hide and cancel methods get identically configured
            // ContainerHooks except for secondaryMethod, which carries the method being
            // intercepted; auxiliary is always onConfigChanged.
            Method[] detailMethods = {onConfigChanged, onHidden, cancelPrepare};
            for (Method method : detailMethods) {
                ContainerHook containerHook = new ContainerHook(0);
                containerHook.primaryTarget = brightnessController;
                containerHook.secondaryTarget = volumeDialog;
                containerHook.primaryMethod = getContainer;
                containerHook.secondaryMethod = method;
                containerHook.auxiliary = onConfigChanged;
                module.hook(method).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE)
                        .intercept(containerHook);
            }

            installedSecondaryLoaders.add(classLoader);
            NativeModule.info("Cover slider details: camera-safe native layout installed");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Registers a group once; a second call for the same group keeps the first adapter and ignores
     * the new arguments.
     */
    public static void registerGroup(ViewGroup group, Field[] layoutParams, Method getOffset, Method setOffset,
                                     SizeSpec2 sizeSpec) {
        if (!groupListeners.containsKey(group)) {
            QsDetailLayoutAdapter listener = new QsDetailLayoutAdapter();
            FontLoadTask controller = new FontLoadTask(9, false);
            controller.snapshots = new WeakHashMap();
            listener.coverController = controller;
            listener.rootRef = new WeakReference(group);
            listener.layoutFields = layoutParams;
            listener.getOffsetMethod = getOffset;
            listener.setOffsetMethod = setOffset;
            listener.config = sizeSpec;
            groupListeners.put(group, listener);
            // An attach listener hears only about later attach events, so a group already on
            // screen is passed to onViewAttachedToWindow right away.
            group.addOnAttachStateChangeListener(listener);
            if (group.isAttachedToWindow()) {
                listener.onViewAttachedToWindow(group);
            }
        }
    }

    /**
     * Re-runs the adapter's layout pass; for an unregistered or collected group this does nothing.
     */
    public static void refresh(ViewGroup group) {
        QsDetailLayoutAdapter adapter = (QsDetailLayoutAdapter) groupListeners.get(group);
        if (adapter != null) {
            adapter.onGlobalLayout();
        }
    }

    public static void refreshAll() {
        // Iterates a copy of the keys so that changes to the weak map during a refresh cannot
        // disturb the loop, and the list keeps each group reachable until it is refreshed.
        Iterator iterator = new ArrayList(groupListeners.keySet()).iterator();
        while (iterator.hasNext()) {
            refresh((ViewGroup) iterator.next());
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as RuntimeException and the cast is unchecked, so any
        // throwable passes through. The method never returns normally, which lets callers write
        // throw sneakyThrow(th) to end a block.
        throw (T) thrown;
    }
}
