/*
 * Adjusts the SystemUI control center header for display cutouts through an Xposed hook on
 * ConstraintLayout.onMeasure. hookOnMeasure installs it with a HookDispatcher3 that receives the
 * header class and seven vertical anchor fields of the layout params. getCutoutInset decides the
 * inset; an attach requests a layout when that inset or its padding no longer matches appliedInset
 * and appliedPadding, and a detach forces relayout of the stored view pairs and clears all state.
 * toLocalOffset converts offsets through a per-root cache in rootStates.
 */
package unnamed;

import android.content.res.Configuration;
import android.view.View;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedInterfaceWrapper;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class ControlCenterHeaderAdjuster implements View.OnAttachStateChangeListener {
    /**
     * Weak keys let root views be collected; each slot weakly holds a reference view and caches
     * its root-relative top (count) with the display id (index) and rotation (generation) it was
     * taken on.
     */
    public static final WeakHashMap<View, WeakRefSlot> rootStates = new WeakHashMap<>();

    public View header;

    public ViewPair primaryPair;

    public int lastDisplayId;

    public int lastRotation;

    public ViewPair secondaryPair;

    public int appliedPadding;

    public int appliedInset;

    public static void hookOnMeasure(NativeModule module, ClassLoader classLoader) {
        try {
            var CCHEADER_VIEW = classLoader.loadClass("com.android.systemui.controlcenter.shade.ControlCenterHeaderView");
            var CONSTRAINT_LAYOUT = classLoader.loadClass("androidx.constraintlayout.widget.ConstraintLayout");
            var LAYOUT_PARAMS = classLoader.loadClass("androidx.constraintlayout.widget.ConstraintLayout$LayoutParams");
            // Only the direct superclass is accepted; otherwise the method throws instead of
            // hooking.
            if (CCHEADER_VIEW.getSuperclass() != CONSTRAINT_LAYOUT)
                throw new NoSuchMethodException("Unknown control header solver");

            var topToTop = LAYOUT_PARAMS.getField("topToTop");
            var topToBottom = LAYOUT_PARAMS.getField("topToBottom");
            var bottomToTop = LAYOUT_PARAMS.getField("bottomToTop");
            var bottomToBottom = LAYOUT_PARAMS.getField("bottomToBottom");
            var baselineToBaseline = LAYOUT_PARAMS.getField("baselineToBaseline");
            var baselineToTop = LAYOUT_PARAMS.getField("baselineToTop");
            var baselineToBottom = LAYOUT_PARAMS.getField("baselineToBottom");

            Field[] fields = new Field[7];
            fields[0] = topToTop;
            fields[1] = topToBottom;
            fields[2] = bottomToTop;
            fields[3] = bottomToBottom;
            fields[4] = baselineToBaseline;
            fields[5] = baselineToTop;
            fields[6] = baselineToBottom;

            // Hooking ConstraintLayout's own onMeasure reaches every such layout; the header class
            // goes to the hooker as its target.
            var onMeasure = CONSTRAINT_LAYOUT.getDeclaredMethod("onMeasure", int.class, int.class);
            var builder = ((XposedInterfaceWrapper) module).hook(onMeasure)
                .setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE);
            var hooker = new HookDispatcher3(13);
            hooker.target = CCHEADER_VIEW;
            hooker.extra = fields;
            // Makes the writes to target and extra visible before the hooker is published to the
            // hook.
            VarHandle.storeStoreFence();
            builder.intercept(hooker);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Maps an offset from the padded top of the root's cached reference view into the content
     * coordinates of v's parent; non-positive offsets and views without a View parent return it
     * unchanged. Example: count 108 and offset 20 give 128; a parent at top 50 with no scroll and
     * padding 10 yields 128 - 50 - 10 = 68.
     */
    public static int toLocalOffset(View v, int offset) {
        if (offset <= 0) {
            return offset;
        }

        var parent = v.getParent();
        if (!(parent instanceof View parentView)) {
            return offset;
        }

        var rootView = v.getRootView();
        var cache = rootStates.get(rootView);
        int topOnRoot = 0;
        if (cache != null && v.getDisplay() != null) {
            var cachedView = (View) cache.ref.get();
            // The cache is refreshed only while its view is laid out in the same root; a stale
            // count is still used if display and rotation match.
            if (cachedView != null && cachedView.getRootView() == rootView && cachedView.isLaidOut()) {
                int sum = 0;
                var view = cachedView;
                var p = view.getParent();
                // Each view's top minus its parent's scroll, summed up to the first non-View
                // parent, gives the root-relative position.
                while (p instanceof View pv) {
                    sum += view.getTop() - pv.getScrollY();
                    view = pv;
                    p = view.getParent();
                }
                sum -= cachedView.getScrollY();
                cache.count = sum + cachedView.getPaddingTop();
                cache.index = v.getDisplay().getDisplayId();
                cache.generation = v.getDisplay().getRotation();
            }

            if (cache.index == v.getDisplay().getDisplayId() && cache.generation == v.getDisplay().getRotation()) {
                topOnRoot = cache.count;
            }
        }

        offset += topOnRoot;

        int topOnParent = 0;
        var view = (View) parent;
        var p = view.getParent();
        while (p instanceof View pv) {
            topOnParent += view.getTop() - pv.getScrollY();
            view = pv;
            p = view.getParent();
        }

        return offset - topOnParent + parentView.getScrollY() - parentView.getPaddingTop();
    }


    /**
     * Returns the status bar height, or 0 when the header is hidden, the cutout has a bottom safe
     * inset, or there is no top cutout in landscape; once a display and rotation pass, repeat
     * calls skip the top-cutout and orientation test.
     */
    public final int getCutoutInset() {
        var v = this.header;
        if (!NotificationHooks.isViewVisible(v)) {
            lastDisplayId = -1;
            lastRotation = -1;
            return 0;
        }

        var display = v.getDisplay();
        int displayId = display.getDisplayId();
        int rotation = display.getRotation();
        var cutout = display.getCutout();
        if (cutout == null) {
            var insets = v.getRootWindowInsets();
            if (insets != null) {
                cutout = insets.getDisplayCutout();
            }
        }

        if (cutout != null && cutout.getSafeInsetBottom() > 0) {
            lastDisplayId = -1;
            lastRotation = -1;
            return 0;
        }
        if (lastDisplayId != displayId || lastRotation != rotation) {
            lastRotation = -1;
            lastDisplayId = -1;
            if (cutout == null || cutout.getSafeInsetTop() <= 0 || v.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                return 0;
            }
            lastDisplayId = displayId;
            lastRotation = rotation;
        }
        return CoverViewUtils.getStatusBarHeight(v);
    }

    public static void forceLayoutPair(ViewPair pair) {
        if (pair != null) {
            pair.childView.forceLayout();
            pair.parentView.forceLayout();
        }
    }

    /**
     * Keeps currentPair while its parent is a direct child of header and its child a direct child
     * of that parent; otherwise looks both ids up by name in the SystemUI package and returns null
     * unless that nesting holds.
     */
    public final ViewPair findViewPair(ViewPair currentPair, String parentIdName, String childIdName) {
        var v = this.header;
        if (currentPair != null && currentPair.parentView.getParent() == v && currentPair.childView.getParent() == currentPair.parentView) {
            return currentPair;
        }

        var res = v.getResources();
        int parentId = res.getIdentifier(parentIdName, "id", "com.android.systemui");
        int childId = res.getIdentifier(childIdName, "id", "com.android.systemui");
        View parent = parentId == 0 ? null : v.findViewById(parentId);
        View child = null;
        if (parent != null && childId != 0) {
            child = parent.findViewById(childId);
        }

        if (child == null || parent.getParent() != v || child.getParent() != parent) {
            return null;
        }
        return new ViewPair(parent, child);
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // The argument is replaced by header, so the listener always acts on the header.
        v = this.header;
        int inset = getCutoutInset();
        // 4 dp only when there is an inset; density 2.75 gives round(11.0) = 11 px.
        final int paddingTop = inset == 0 ? 0 : Math.round(4.0f * v.getResources().getDisplayMetrics().density);
        // Requested only when something changed and no layout is already pending.
        if ((inset != appliedInset || paddingTop != appliedPadding) && !v.isLayoutRequested()) {
            v.requestLayout();
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        lastDisplayId = -1;
        lastRotation = -1;
        // Layout is forced on both pairs before they are dropped, so they remeasure on the next
        // pass.
        if (appliedInset != 0) {
            forceLayoutPair(primaryPair);
            forceLayoutPair(secondaryPair);
            header.requestLayout();
        }
        secondaryPair = null;
        primaryPair = null;
        appliedInset = 0;
        appliedPadding = 0;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
