/*
 * Re-applies the control center's main panel layout after a rotation, using reflection on a plugin
 * controller and its view. attach creates or tears down one fixer per controller, which is kept
 * weakly in a static map. Once attached to a window, each layout pass or change to the view's
 * display computes a RotationState. If that state differs from the settled one, or the panel's
 * params drifted from the saved snapshot, the fixer posts itself as a Runnable. run rechecks size,
 * lock screen, style, mode and router state before restoring the container, reflowing it from the
 * layout resource and snapshotting the result.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.hardware.display.DisplayManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.belvenix.module.NativeModule;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.WeakHashMap;

import org.xmlpull.v1.XmlPullParserException;

public final class ControlCenterRotationFixer implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener, DisplayManager.DisplayListener, Runnable {
    /**
     * Maps each controller to a WeakReference to its fixer; keys are held weakly by the
     * WeakHashMap, and a null value marks a controller whose fixer was torn down because the
     * feature is off.
     */
    public static final WeakHashMap instances = new WeakHashMap();

    public final View controlCenterView;
    public final Object panelController;
    public final View mainPanelContainer;
    public final Method updateResourcesMethod;
    public final Method getStyleMethod;
    public final Object compactStyle;
    public final Method getModeMethod;
    public final Object normalMode;
    public final DisplayManager displayManager;
    public final DisplayMetrics realMetrics;
    public final Method getRouterMethod;
    public final Method getRoutingStateMethod;
    public final int routingStateIdle;
    public final Field currentField;
    public final Field animControllerField;
    /**
     * State that run last acted on, including failed attempts; needsReflow compares new states
     * against it, and it is cleared on detach, on display removal and whenever no state can be
     * computed.
     */
    public RotationState settledState;
    /**
     * Copy of the container's params taken right after a successful reflow, used to notice later
     * changes by other code; null means there is nothing to compare.
     */
    public FrameLayout.LayoutParams reflowedParams;
    /**
     * Tree the layout listener was added to; non-null means listeners are registered, and
     * computeState returns null while it is null.
     */
    public ViewTreeObserver observedTree;
    /**
     * True while a posted run is queued, so onGlobalLayout posts at most one; run clears it before
     * doing anything else.
     */
    public boolean repairPending;

    /**
     * Resolves every reflective handle up front, so a missing member throws here and attach can
     * log and skip this controller; COMPACT and NORMAL are read from the return types of getStyle
     * and getMode, and the idle routing value is read once from a static int field.
     */
    public ControlCenterRotationFixer(Object controller) throws IllegalAccessException, NoSuchFieldException, NoSuchMethodException, InvocationTargetException {
        super();
        this.realMetrics = new DisplayMetrics();
        this.panelController = controller;
        Class clazz = controller.getClass();
        Method getView = clazz.getMethod("getView", null);
        this.controlCenterView = (View) getView.invoke(controller, null);
        Field containerField = clazz.getDeclaredField("mainPanelContainer");
        containerField.setAccessible(true);
        this.mainPanelContainer = (View) containerField.get(controller);
        this.updateResourcesMethod = clazz.getMethod("updateResources", null);
        this.getStyleMethod = clazz.getMethod("getStyle", null);
        this.compactStyle = this.getStyleMethod.getReturnType().getField("COMPACT").get(null);
        this.getModeMethod = clazz.getMethod("getMode", null);
        this.normalMode = this.getModeMethod.getReturnType().getField("NORMAL").get(null);
        this.getRouterMethod = this.controlCenterView.getClass().getDeclaredMethod("getSecondaryPanelRouter", null);
        this.getRouterMethod.setAccessible(true);
        Class routerClass = this.getRouterMethod.getReturnType();
        this.getRoutingStateMethod = routerClass.getMethod("getRoutingState", null);
        Field idleStateField = routerClass.getDeclaredField("ROUTING_STATE_IDLE");
        idleStateField.setAccessible(true);
        this.routingStateIdle = idleStateField.getInt(null);
        currentField = routerClass.getDeclaredField("current");
        currentField.setAccessible(true);
        animControllerField = routerClass.getDeclaredField("mainPanelAnimController");
        animControllerField.setAccessible(true);
        displayManager = (DisplayManager) this.controlCenterView.getContext().getSystemService(DisplayManager.class);
    }

    /**
     * Requires both the view's aspect and the resource configuration to agree, e.g. a 1080x2400
     * view with configuration orientation 1 (portrait) matches when isLandscape is false; a view
     * with a zero width or height never matches.
     */
    public static boolean isOrientationMatch(View view, boolean isLandscape) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }

        boolean matchesAspectRatio;
        int w = view.getWidth();
        int h = view.getHeight();
        if (isLandscape) {
            matchesAspectRatio = w > h;
        } else {
            matchesAspectRatio = w < h;
        }

        if (matchesAspectRatio) {
            return view.getResources().getConfiguration().orientation == (isLandscape ? 2 : 1);
        }
        return false;
    }

    /**
     * Finds the tag in the control_center layout resource, looked up in the package that owns the
     * view's id, whose android:id equals the view's id. It builds fresh FrameLayout params from
     * that tag and applies them only if they differ. It returns unchanged when the params are not
     * FrameLayout params, the view has no id, the layout is missing or no tag matches.
     */
    public static void reflowLayout(View view) throws IOException, XmlPullParserException {
        ViewGroup.LayoutParams layoutParams;
        layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof FrameLayout.LayoutParams)) {
            return;
        }

        FrameLayout.LayoutParams current = (FrameLayout.LayoutParams) layoutParams;
        // -1 is View.NO_ID; without an id no tag can be matched.
        if (view.getId() == -1) {
            return;
        }

        Resources res = view.getResources();
        // getIdentifier returns 0 when the resource does not exist.
        int layoutResId = res.getIdentifier("control_center", "layout", res.getResourcePackageName(view.getId()));
        if (layoutResId == 0) {
            return;
        }

        XmlResourceParser layoutParser = res.getLayout(layoutResId);
        Throwable err = null;
        try {
            while (true) {
                int eventType = layoutParser.next();
                // 1 and 2 are the XmlPullParser END_DOCUMENT and START_TAG event types.
                if (eventType == 1) {
                    break;
                }
                if (eventType == 2 && layoutParser.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", -1) == view.getId()) {
                    // This view's attributes are found, inflate a new LayoutParams
                    FrameLayout.LayoutParams reinflated = new FrameLayout.LayoutParams(view.getContext(), layoutParser);
                    // Resolves start and end margins for the view's layout direction so the
                    // comparison with the current params lines up.
                    reinflated.resolveLayoutDirection(view.getLayoutDirection());
                    // Keep the current gravity; size and margins come from the layout resource.
                    reinflated.gravity = current.gravity;
                    // Equal params are not set again, since setLayoutParams requests a new layout
                    // and so another global layout pass.
                    if (!sameLayoutParams(reinflated, current)) {
                        view.setLayoutParams(reinflated);
                    }
                    return; // Success, return
                }
            }
        } catch (Throwable t) {
            // Kept so that a failure while closing the parser is added as suppressed instead of
            // hiding the original error.
            err = t;
            throw t;
        } finally {
            if (layoutParser != null) {
                if (err == null) {
                    layoutParser.close();
                } else {
                    try {
                        layoutParser.close();
                    } catch (Throwable closeError) {
                        err.addSuppressed(closeError);
                    }
                }
            }
        }
    }

    /**
     * Compares size, gravity, the four absolute margins, the relative-margin flag and start and
     * end margins; any other LayoutParams fields are ignored.
     */
    public static boolean sameLayoutParams(FrameLayout.LayoutParams first, FrameLayout.LayoutParams second) {
        return first.width == second.width && first.height == second.height && first.gravity == second.gravity && first.leftMargin == second.leftMargin && first.topMargin == second.topMargin && first.rightMargin == second.rightMargin && first.bottomMargin == second.bottomMargin && first.isMarginRelative() == second.isMarginRelative() && first.getMarginStart() == second.getMarginStart() && first.getMarginEnd() == second.getMarginEnd();
    }

    /**
     * Registers for layout passes and for display changes on the view's handler, then checks once
     * at once so an already rotated panel is handled without waiting for the next pass.
     */
    public final void onViewAttachedToWindow(View v) {
        ViewTreeObserver tree = this.controlCenterView.getViewTreeObserver();
        observedTree = tree;
        tree.addOnGlobalLayoutListener(this);
        displayManager.registerDisplayListener(this, controlCenterView.getHandler());
        onGlobalLayout();
    }

    /**
     * Unregisters only when observedTree is set, then drops any queued run and clears all state so
     * a later attach starts fresh; a dead tree is skipped because ViewTreeObserver throws when
     * used after it is no longer alive.
     */
    public final void onViewDetachedFromWindow(View v) {
        if (observedTree != null) {
            if (observedTree.isAlive()) {
                observedTree.removeOnGlobalLayoutListener(this);
            }
            displayManager.unregisterDisplayListener(this);
            observedTree = null;
        }
        controlCenterView.removeCallbacks(this);
        repairPending = false;
        settledState = null;
        reflowedParams = null;
    }

    /**
     * Clearing settledState when no state applies makes the next valid state differ and so trigger
     * a reflow; post returns false when it cannot queue, leaving repairPending false so a later
     * pass can retry.
     */
    public final void onGlobalLayout() {
        RotationState state = computeState();
        if (state == null) {
            settledState = null;
            return;
        }
        if (needsReflow(state) && !this.repairPending) {
            repairPending = controlCenterView.post(this);
        }
    }

    public final void onDisplayAdded(int displayId) {
    }

    /**
     * Only a change to the display this view is on re-runs the check.
     */
    public final void onDisplayChanged(int displayId) {
        Display display = controlCenterView.getDisplay();
        if (display != null && display.getDisplayId() == displayId) {
            onGlobalLayout();
        }
    }

    public final void onDisplayRemoved(int displayId) {
        if (settledState != null && settledState.displayId == displayId) {
            settledState = null;
        }
    }

    /**
     * Runs on the view's thread after a post; each early return leaves settledState alone, so the
     * same state is tried again on a later layout pass or display change.
     */
    @Override
    public final void run() {
        View container = mainPanelContainer;
        Object controller = panelController;
        repairPending = false;
        RotationState state = computeState();
        if (state == null || !needsReflow(state)) {
            return;
        }
        View view = controlCenterView;
        view.getDisplay().getRealMetrics(realMetrics);
        // The view must cover the full real display size, e.g. a 1080x2400 state against real
        // metrics 1080x2400 passes, while a state whose size differs from the metrics is left for
        // a later pass.
        if (state.width != realMetrics.widthPixels || state.height != realMetrics.heightPixels) {
            return;
        }

        KeyguardManager keyguard = (KeyguardManager) view.getContext().getSystemService(KeyguardManager.class);
        if (keyguard.isKeyguardLocked()) {
            return;
        }

        try {
            // Only the compact style in normal mode is reflowed; the values are compared by
            // identity with the constants read in the constructor.
            if (getStyleMethod.invoke(controller, null) != compactStyle || getModeMethod.invoke(controller, null) != normalMode) {
                return;
            }

            Object router = getRouterMethod.invoke(view, null);
            // The router must be idle and its current panel must be the main panel's anim
            // controller, so the main panel is the one in front and not moving.
            if (router == null || (Integer) getRoutingStateMethod.invoke(router, null) != routingStateIdle) {
                return;
            }

            Object animController = animControllerField.get(router);
            if (animController == null || currentField.get(router) != animController) {
                return;
            }

            // settledState is set before reflowing so a failing repair is recorded and not retried
            // in a loop; reflowedParams stays null until a new snapshot exists.
            settledState = state;
            reflowedParams = null;
            // Order matters: restore, then re-read params from the resource, then let the
            // controller's updateResources run, and only then take the snapshot, so it reflects
            // all three.
            CoverViewUtils.restoreLayout(container);
            reflowLayout(container);
            updateResourcesMethod.invoke(controller, null);
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                // Keep a detached snapshot of the intentionally reflowed geometry.
                reflowedParams = new FrameLayout.LayoutParams((FrameLayout.LayoutParams) layoutParams);
            }
            // Asks for window insets to be dispatched again for the new geometry.
            view.requestApplyInsets();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError | XmlPullParserException | IOException e) {
            // On failure the state still counts as settled, so the failing repair runs again only
            // after the state changes.
            settledState = state;
            reflowedParams = null;
            Logger.warn("Cannot reflow cover control center for the settled rotation", e);
        }
    }

    /**
     * Returns null unless the preconditions hold: listeners registered, feature enabled, display
     * on (state 2 is Display.STATE_ON), container shown and a direct child of the view, window
     * visible (0), rotation valid, the size passing DisplayUtils2.isSwappedCodePair and the view
     * portrait in both aspect and configuration. The state bundles display id, rotation, size, the
     * view's left and right cutout insets, whether the display cutout has a right inset, layout
     * direction and landscapeCompat, so a change in any of these counts as a new state.
     */
    public final RotationState computeState() {
        View view = this.controlCenterView;
        Display display = view.getDisplay();
        if (this.observedTree == null) {
            return null;
        }

        ModuleConfig settings = NativeModule.config();
        if (!settings.enabled || !settings.fixControlCenterRotation) {
            return null;
        }

        if (display == null || display.getState() != 2) {
            return null;
        }

        if (!this.mainPanelContainer.isShown() || view.getWindowVisibility() != 0 || this.mainPanelContainer.getParent() != view) {
            return null;
        }

        int rotation = display.getRotation();
        if (ComparisonUtils.isInvalidRotation(rotation) || !DisplayUtils2.isSwappedCodePair(view.getWidth(), view.getHeight())) {
            return null;
        }

        if (isOrientationMatch(view, false)) {
            WindowInsets insets = view.getRootWindowInsets();
            DisplayCutout viewCutout = insets == null ? null : insets.getDisplayCutout();
            DisplayCutout displayCutout = display.getCutout();
            return new RotationState(display.getDisplayId(), rotation, view.getWidth(), view.getHeight(), viewCutout == null ? 0 : viewCutout.getSafeInsetLeft(), viewCutout == null ? 0 : viewCutout.getSafeInsetRight(), displayCutout != null && displayCutout.getSafeInsetRight() > 0, view.getLayoutDirection(), NativeModule.config().landscapeCompat);
        }

        return null;
    }

    /**
     * True when the state is not equal to settledState; with an equal state it is true only when a
     * snapshot exists and the container's current FrameLayout params differ from it.
     */
    public final boolean needsReflow(RotationState state) {
        if (!state.equals(this.settledState)) {
            return true;
        }

        if (reflowedParams == null) {
            return false;
        }

        ViewGroup.LayoutParams layoutParams = this.mainPanelContainer.getLayoutParams();
        return layoutParams instanceof FrameLayout.LayoutParams && !sameLayoutParams(reflowedParams, (FrameLayout.LayoutParams) layoutParams);
    }

    /**
     * Syncs one controller with the config. If the feature is enabled and a live fixer exists, it
     * checks again now. If enabled and no fixer exists, it builds one, stores it, listens for
     * attach and runs the attach path at once when already attached; failures remove the entry and
     * log. If disabled and a fixer exists, it unregisters everything and stores null.
     */
    public static void attach(Object controller) {
        WeakHashMap map = instances;
        WeakReference weakRef = (WeakReference) map.get(controller);
        ControlCenterRotationFixer existing = weakRef == null ? null : (ControlCenterRotationFixer) weakRef.get();

        ModuleConfig settings = NativeModule.config();
        if (settings.enabled && settings.fixControlCenterRotation) {
            if (existing != null) {
                existing.onGlobalLayout();
            } else {
                try {
                    ControlCenterRotationFixer newFixer = new ControlCenterRotationFixer(controller);
                    View view = newFixer.controlCenterView;
                    // Stored before listening so a later attach call finds this fixer instead of
                    // building a second one.
                    map.put(controller, new WeakReference(newFixer));
                    view.addOnAttachStateChangeListener(newFixer);
                    if (view.isAttachedToWindow()) {
                        newFixer.onViewAttachedToWindow(view);
                    }
                } catch (ReflectiveOperationException | RuntimeException | LinkageError error) {
                    map.remove(controller);
                    Logger.warn("Cover control center rotation repair unavailable on this plugin", error);
                }
            }
        } else if (existing != null) {
            View view = existing.controlCenterView;
            view.removeOnAttachStateChangeListener(existing);
            existing.onViewDetachedFromWindow(view);
            map.put(controller, null);
        }
    }
}
