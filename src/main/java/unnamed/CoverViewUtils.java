/*
 * Adapts a control-center header and main panel to a landscape cover display by installing
 * libxposed hooks and reshaping layout params. install starts with the container hooks, and the
 * content-attached hook later calls installMainPanelHooks, which hooks the main-panel controller
 * once per class loader. Layout work follows one pattern: check whether the view qualifies,
 * compute a panel rectangle centred on the display, and apply it to the view's FrameLayout params
 * after saving a copy of the originals, which is put back once the view stops qualifying.
 * panelWidth carries the width read by updateViewLayout over to applyReservedLayout.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedInterfaceWrapper;
import io.github.libxposed.api.XposedModule;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class CoverViewUtils {
    /**
     * Class loaders whose main-panel hooks have all been installed; hookMainPanel adds a loader
     * only after its last hook, so a loader whose setup threw stays absent.
     */
    public static final Set<ClassLoader> hookedLoaders =
            Collections.newSetFromMap(new WeakHashMap<ClassLoader, Boolean>());
    /**
     * Copy of each view's FrameLayout params, taken the first time applyRect touches the view;
     * restoreLayout removes it and reapplies it.
     */
    public static final WeakHashMap<View, FrameLayout.LayoutParams> originalLayoutParams =
            new WeakHashMap<>();
    /**
     * Adjuster for each header view, created by stateFor; the value is a weak reference, so an
     * adjuster that was collected is replaced on the next call.
     */
    public static final WeakHashMap<View, WeakReference<ControlCenterHeaderAdjuster>> stateByView =
            new WeakHashMap<>();
    public static final WeakHashMap<View, Object> layoutHolders = new WeakHashMap<>();
    /**
     * The header params that overrideHeaderLayoutParams changed on the landscape cover (ViewLayoutHooker
     * kind 0), each with a copy taken before the change.
     */
    public static final WeakHashMap<FrameLayout.LayoutParams, FrameLayout.LayoutParams> statusRowCache =
            new WeakHashMap<>();
    /**
     * Panel width last read from the controller by updateViewLayout; it stays 0 until then, which
     * makes applyReservedLayout return early.
     */
    public static int panelWidth;

    /**
     * Requires the module config to be enabled with landscapeCompat, the view to be on a display
     * in a landscape rotation, and that display's real size to be wider than tall and accepted by
     * DisplayUtils2.isSwappedCodePair; any failed check returns false.
     */
    public static boolean isLandscapeCover(View view) {
        if (view == null || ! NativeModule.config().enabled || ! NativeModule.config().landscapeCompat) return false;
        Display display = view.getDisplay();
        if (display == null || ! ComparisonUtils.isLandscapeRotation(display.getRotation())) return false;
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics.widthPixels > metrics.heightPixels
                && DisplayUtils2.isSwappedCodePair(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Adds a check on the view's resource configuration, so both the display and the resources
     * must report landscape.
     */
    public static boolean isLandscapeOrientation(View view) {
        return isLandscapeCover(view)
                && view.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getStatusBarHeight(View view) {
        Resources resources = view.getResources();
        int resourceId = resources.getIdentifier("status_bar_icon_height", "dimen",
                "com.android.systemui");
        // Floors the height at 20dp, and an absent dimen gives id 0 and so 0, leaving only the
        // floor; at density 2.75 the floor is 55, so a 50-pixel dimen still yields 55.
        int measured = Math.round(20f * resources.getDisplayMetrics().density);
        int resource = resourceId == 0 ? 0 : resources.getDimensionPixelSize(resourceId);
        return Math.max(measured, resource);
    }

    public static int computeStatusBarReserve(View view) {
        final float dp = view.getResources().getDisplayMetrics().density;
        final int bar = getStatusBarHeight(view);
        final int topGap = Math.round(4f * dp);
        // Bar height plus a 4dp gap above and below; at density 2.75 that is 55 + 2 * 11 = 77
        // pixels.
        return Math.max(Math.round(20f * dp), bar) + 2 * topGap;
    }

    /**
     * Adds ControlCenterRotationFixer.isOrientationMatch(view, true) to the cover check;
     * updateViewLayout uses the result to choose between adjusting and restoring.
     */
    public static boolean shouldAdjustView(View view) {
        return isLandscapeCover(view)
                && ControlCenterRotationFixer.isOrientationMatch(view, true);
    }

    public static void fillLayoutParams(FrameLayout.LayoutParams params, Rect rect, boolean fill) {
        params.width = rect.width();
        // With fill false the existing height is kept.
        if (fill) params.height = rect.height();
        // 51 is Gravity.TOP | Gravity.LEFT, so the margins below place the view at the rectangle's
        // top-left corner.
        params.gravity = 51;
        params.leftMargin = rect.left;
        params.topMargin = rect.top;
        params.bottomMargin = 0;
        params.rightMargin = 0;
        // Integer.MIN_VALUE marks the relative margins as unset, so layout direction resolution
        // keeps the absolute left and right margins set above.
        params.setMarginStart(Integer.MIN_VALUE);
        params.setMarginEnd(Integer.MIN_VALUE);
    }

    public static void applyRect(View view, Rect rect) {
        final ViewGroup.LayoutParams raw = view.getLayoutParams();
        // Views whose params are not FrameLayout params are left untouched and get no saved copy.
        if (! (raw instanceof FrameLayout.LayoutParams)) return;
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) raw;
        // Only the first copy is kept, so repeated calls still restore the params from before any
        // change.
        if (! originalLayoutParams.containsKey(view)) {
            originalLayoutParams.put(view, new FrameLayout.LayoutParams(params));
        }
        // New params are set only when a field differs, so a view that already matches the
        // rectangle gets no further setLayoutParams call and no new layout request.
        if (params.width != rect.width() || params.height != rect.height()
                || params.gravity != 51 || params.leftMargin != rect.left
                || params.topMargin != rect.top || params.rightMargin != 0
                || params.bottomMargin != 0) {
            // The change goes into a fresh copy, so the params object the view holds now is not
            // modified.
            final FrameLayout.LayoutParams next = new FrameLayout.LayoutParams(params);
            fillLayoutParams(next, rect, true);
            view.setLayoutParams(next);
        }
    }

    /**
     * Reads the view and header from the controller through reflective handles. If the view fails
     * shouldAdjustView, the header is restored; otherwise the controller's panel width is stored
     * in panelWidth and the header is sized to the centred panel rectangle. Reflective failures
     * are thrown to the caller.
     */
    public static void updateViewLayout(Object presenter, Method getView, Field header,
            Field panelParent, Field panelWidthField)
            throws IllegalAccessException, InvocationTargetException {
        final View view = (View) getView.invoke(presenter);
        final View headerView = (View) header.get(presenter);
        if (! shouldAdjustView(view)) {
            restoreLayout(headerView);
            return;
        }

        panelWidth = panelWidthField.getInt(presenter);
        // getDisplay is not null here, since shouldAdjustView only passes views attached to a
        // display.
        final Rect rect = computeRect(view.getDisplay().getRotation(), panelWidth);
        final View parent = (View) panelParent.get(presenter);
        final ViewGroup.MarginLayoutParams parentParams =
                (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
        // Clears all four horizontal margins of the panel's parent, absolute and relative, and
        // sets the params only when one of them is non-zero; the parent's params must be
        // MarginLayoutParams or the cast throws.
        if (parentParams.leftMargin != 0 || parentParams.rightMargin != 0
                || parentParams.getMarginStart() != 0 || parentParams.getMarginEnd() != 0) {
            parentParams.leftMargin = 0;
            parentParams.rightMargin = 0;
            parentParams.setMarginStart(0);
            parentParams.setMarginEnd(0);
            parent.setLayoutParams(parentParams);
        }
        applyRect(headerView, rect);
        // Remember the header's parent per root view
        final ViewParent headerParent = headerView.getParent();
        if (headerParent instanceof View) {
            final View parentView = (View) headerParent;
            // rootStates holds one slot per root view, created through InstanceFactory(6) on first
            // use; the slot's weak reference is replaced only when it is empty, cleared or points
            // at another parent.
            final WeakRefSlot holder = (WeakRefSlot) ControlCenterHeaderAdjuster.rootStates
                    .computeIfAbsent(headerView.getRootView(), new InstanceFactory(6));
            final Reference parentRef = holder.ref;
            if (parentRef == null || parentRef.get() != parentView) {
                holder.ref = new WeakReference<>(parentView);
            }
        }
    }

    /**
     * Does nothing for a view that was never adjusted; removing the entry means the next applyRect
     * saves a fresh copy.
     */
    public static void restoreLayout(View view) {
        final FrameLayout.LayoutParams previous = originalLayoutParams.remove(view);
        if (previous != null) view.setLayoutParams(previous);
    }

    /**
     * Loads the container, content and header-controller classes and the mView field. Hooks are
     * then installed in order: first the header adjuster's onMeasure hook and the combined-header
     * hook, whose failures are only logged, then the onContentAttached and updateDimens hooks,
     * whose failures are rethrown unchecked like any failed lookup.
     */
    public static void hookControlCenterContainer(NativeModule module, ClassLoader loader) {
        try {
            final Class<?> containerClass = loader.loadClass(
                    "com.miui.systemui.controlcenter.container.ControlCenterContainerController");
            final Class<?> contentClass = loader.loadClass(
                    "com.android.systemui.plugins.miui.controlcenter.ControlCenterContent");
            final Class<?> headerControllerClass = loader.loadClass(
                    "com.android.systemui.controlcenter.shade.ControlCenterHeaderController");
            final Field viewField = loader.loadClass("com.android.systemui.util.ViewController")
                    .getDeclaredField("mView");
            viewField.setAccessible(true);
            Method updateDimens;
            try {
                updateDimens = headerControllerClass.getDeclaredMethod("updateDimens");
            } catch (NoSuchMethodException exception) {
                // Fall back to the suffixed variant of the method
                updateDimens = headerControllerClass.getDeclaredMethod("updateDimens$1");
            }
            try {
                ControlCenterHeaderAdjuster.hookOnMeasure(module, loader);
            } catch (Exception | LinkageError exception) {
                Logger.warn("Cover control-center icon solver unavailable; native header retained", exception);
            }
            try {
                hookCombinedHeader(module, loader);
            } catch (Exception | LinkageError exception) {
                Logger.warn("Cover control-center header handoff unavailable", exception);
            }
            final XposedInterface.HookBuilder attachBuilder = ((XposedModule) module)
                    .hook(containerClass.getDeclaredMethod("onContentAttached", contentClass));
            final XposedInterface.ExceptionMode mode = XposedInterface.ExceptionMode.PROTECTIVE;
            final XposedInterface.HookBuilder protectedAttachBuilder = attachBuilder.setExceptionMode(mode);
            final ModuleHooker attachHook = new ModuleHooker(module, 0);
            attachHook.module = module;
            protectedAttachBuilder.intercept(attachHook);
            final XposedInterface.HookBuilder dimensBuilder =
                    ((XposedModule) module).hook(updateDimens).setExceptionMode(mode);
            // ViewHooker kind 0 is bound to the mView field of the view-controller base class.
            final ViewHooker dimensHook = new ViewHooker(0);
            dimensHook.hookedField = viewField;
            dimensBuilder.intercept(dimensHook);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Hooks the combined header layout update with a ViewHooker (kind 1) bound to its
     * controlCenterHeaderView field. Any lookup failure is rethrown to hookControlCenterContainer,
     * which logs it.
     */
    public static void hookCombinedHeader(NativeModule module, ClassLoader loader) {
        try {
            final Class<?> combinedClass = loader.loadClass(
                    "com.android.systemui.controlcenter.shade.CombinedHeaderController");
            final Field headerField = combinedClass.getDeclaredField("controlCenterHeaderView");
            headerField.setAccessible(true);
            final XposedInterface.HookBuilder builder = ((XposedInterfaceWrapper) module)
                    .hook(combinedClass.getDeclaredMethod("updateControlCenterHeaderLayout"))
                    .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            final ViewHooker layoutHook = new ViewHooker(1);
            layoutHook.hookedField = headerField;
            builder.intercept(layoutHook);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Resolves every method and field of the main-panel controller before installing any hook, so
     * a missing member throws before the controller is partly hooked. Only the header cache is
     * optional; it becomes null when FlipLauncherHook cannot be built. All five hooks get getView,
     * and four get the panelWidth field; the loader is recorded last.
     */
    public static void hookMainPanel(NativeModule module, ClassLoader loader) {
        try {
            // A loader seen before returns at once, so repeated content attaches do not stack
            // hooks.
            if (hookedLoaders.contains(loader)) {
                return;
            }
            final Class<?> panelClass = loader.loadClass(
                    "miui.systemui.controlcenter.panel.main.MainPanelController");
            final Method getView = panelClass.getMethod("getView");
            final Method setUseSeparatedPanels =
                    panelClass.getDeclaredMethod("setUseSeparatedPanels", Boolean.class);
            setUseSeparatedPanels.setAccessible(true);
            final Field containerField = panelClass.getDeclaredField("mainPanelContainer");
            containerField.setAccessible(true);
            final Field rightPanelField = panelClass.getDeclaredField("rightMainPanel");
            rightPanelField.setAccessible(true);
            final Field widthField = panelClass.getDeclaredField("panelWidth");
            widthField.setAccessible(true);
            final Method updateUseSeparatedPanels = panelClass.getDeclaredMethod("updateUseSeparatedPanels");
            final Method updateResources = panelClass.getDeclaredMethod("updateResources");
            final Method updatePanelStyle = panelClass.getDeclaredMethod("updatePanelStyle");
            final Method getPanelBorder = panelClass.getDeclaredMethod("getPanelBorder", boolean.class);
            final Method overrideHeaderLayoutParams =
                    panelClass.getDeclaredMethod("overrideHeaderLayoutParams", FrameLayout.LayoutParams.class);
            FlipLauncherHook headerCache;
            try {
                headerCache = new FlipLauncherHook(panelClass);
            } catch (ReflectiveOperationException exception) {
                Logger.warn("Cover control-center header cache unavailable", exception);
                headerCache = null;
            }
            final XposedInterface.HookBuilder separatedBuilder =
                    ((XposedModule) module).hook(updateUseSeparatedPanels);
            final XposedInterface.ExceptionMode mode = XposedInterface.ExceptionMode.PROTECTIVE;
            final XposedInterface.HookBuilder protectedSeparatedBuilder = separatedBuilder.setExceptionMode(mode);
            final HookDispatcher3 separatedHook = new HookDispatcher3(4);
            separatedHook.target = getView;
            separatedHook.extra = setUseSeparatedPanels;
            protectedSeparatedBuilder.intercept(separatedHook);
            final XposedInterface.HookBuilder resourcesBuilder =
                    ((XposedModule) module).hook(updateResources).setExceptionMode(mode);
            final HookInterceptor3 resourcesHook = new HookInterceptor3(0);
            resourcesHook.method = getView;
            resourcesHook.member = updateResources;
            resourcesHook.primaryField = containerField;
            resourcesHook.secondaryField = rightPanelField;
            resourcesHook.tertiaryField = widthField;
            // Null when the header cache could not be built.
            resourcesHook.extra = headerCache;
            resourcesBuilder.intercept(resourcesHook);
            final XposedInterface.HookBuilder styleBuilder =
                    ((XposedModule) module).hook(updatePanelStyle).setExceptionMode(mode);
            final PanelStyleHook styleHook = new PanelStyleHook(1);
            styleHook.getViewMethod = getView;
            styleHook.containerField = containerField;
            styleHook.rightPanelField = rightPanelField;
            styleHook.widthField = widthField;
            styleBuilder.intercept(styleHook);
            final XposedInterface.HookBuilder headerParamsBuilder =
                    ((XposedModule) module).hook(overrideHeaderLayoutParams).setExceptionMode(mode);
            // ViewLayoutHooker kind 0 serves overrideHeaderLayoutParams and kind 1 below serves
            // getPanelBorder; both receive the panelWidth field as orientationField.
            final ViewLayoutHooker headerParamsHook = new ViewLayoutHooker(0);
            headerParamsHook.viewMethod = getView;
            headerParamsHook.orientationField = widthField;
            headerParamsBuilder.intercept(headerParamsHook);
            final XposedInterface.HookBuilder borderBuilder =
                    ((XposedModule) module).hook(getPanelBorder).setExceptionMode(mode);
            final ViewLayoutHooker borderHook = new ViewLayoutHooker(1);
            borderHook.viewMethod = getView;
            borderHook.orientationField = widthField;
            borderBuilder.intercept(borderHook);
            // Reached only after every hook above is installed.
            hookedLoaders.add(loader);
            Logger.info("v6.75 control-center plugin: single panel with one compact status-row reservation installed");
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Clamps width to the range from 1 to the display width for the rotation and centres it. With
     * an available width of 1000 and a width of 600, left is 200 and right 800; a width of 0
     * becomes 1, and a width above the available width fills it. Rotation 1 uses top 401 with the
     * display height as bottom, rotation 3 uses top 0 with bottom 807, and other rotations span 0
     * to the display height.
     */
    public static Rect computeRect(int rotation, int width) {
        final int available = ComparisonUtils.displayWidthFor(rotation);
        width = Math.min(Math.max(1, width), available);
        final int left = (available - width) / 2;
        final int top;
        final int bottom;
        if (rotation == 1) {
            top = 401;
        } else {
            top = 0;
        }
        if (rotation == 3) {
            bottom = 807;
        } else {
            bottom = ComparisonUtils.displayHeightFor(rotation);
        }
        return new Rect(left, top, left + width, bottom);
    }

    /**
     * Shapes the view into a strip one status-bar reserve tall at the top of the panel rectangle,
     * or restores it when not in landscape; it needs panelWidth from an earlier updateViewLayout.
     */
    public static void applyReservedLayout(View view) {
        if (! isLandscapeOrientation(view)) {
            restoreLayout(view);
            return;
        }
        if (panelWidth <= 0) return;
        final Rect rect = computeRect(view.getDisplay().getRotation(), panelWidth);
        // The top passes through ControlCenterHeaderAdjuster.toLocalOffset before the bottom is
        // derived from it, so the height is exactly computeStatusBarReserve, for example 77 pixels
        // at density 2.75.
        rect.top = ControlCenterHeaderAdjuster.toLocalOffset(view, rect.top);
        rect.bottom = rect.top + computeStatusBarReserve(view);
        applyRect(view, rect);
    }

    /**
     * Returns the adjuster for a header view, creating one when no live one is found; the
     * attach-state and layout-change listeners are added only at creation, so calls that find a
     * live adjuster add nothing.
     */
    public static ControlCenterHeaderAdjuster stateFor(View view) {
        final WeakReference<ControlCenterHeaderAdjuster> reference = stateByView.get(view);
        ControlCenterHeaderAdjuster state = reference == null ? null : reference.get();
        if (state == null) {
            state = new ControlCenterHeaderAdjuster();
            // -1 never equals a real display id or rotation, so the first check always runs.
            state.lastDisplayId = -1;
            state.lastRotation = -1;
            state.header = view;
            view.addOnAttachStateChangeListener(state);
            stateByView.put(view, new WeakReference<>(state));
            view.addOnLayoutChangeListener(new HeaderLayoutChangeListener());
        }
        return state;
    }

    /**
     * Rethrows any throwable unwrapped, checked ones included: the type parameter is erased, so
     * the cast never fails, and the RuntimeException return type lets callers write throw
     * sneakyThrow(t) so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    public static void install(NativeModule module, ClassLoader loader) throws ReflectiveOperationException {
        // NativeModule's entry for the cover control-center adaptation: the container hooks,
        // which also install the header adjuster and the combined header hook; their attach hook
        // installs the plugin's main-panel hooks once the control-center content is attached.
        // Reflective failures are declared so the caller can catch them.
        hookControlCenterContainer(module, loader);
    }

    // The name ModuleHooker's content-attached hook uses for hookMainPanel.
    public static void installMainPanelHooks(NativeModule module, ClassLoader loader) {
        hookMainPanel(module, loader);
    }
}
