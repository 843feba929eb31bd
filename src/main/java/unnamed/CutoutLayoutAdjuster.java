/*
 * Moves a SystemUI dismiss view, and the notification stack above it, when the display is wider
 * than it is tall, and undoes those changes otherwise. installHooks attaches interceptors to a
 * dismiss controller's updateOrientation and to a container's drawChild. Each instance listens for
 * attach-state changes and global layouts of targetView. refreshLayoutListener registers
 * onGlobalLayout while the view is attached and CoverViewUtils.isLandscapeCover holds;
 * onGlobalLayout builds a safe area from insets and the cutout, places the dismiss view beside a
 * bottom cutout or at bottom centre, and raises the stack's bottom margin. Failed checks end in
 * restoreLayoutParams and restoreBottomMargin, which rely on the saved originalParams and
 * originalBottomMargin and on the -1 markers.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Insets;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.belvenix.module.NativeModule;

import io.github.libxposed.api.XposedInterface;
import io.github.libxposed.api.XposedInterfaceWrapper;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

public final class CutoutLayoutAdjuster implements View.OnAttachStateChangeListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    public static final WeakHashMap sharedCache = new WeakHashMap<>();
    public static final WeakHashMap sharedCacheBackup = new WeakHashMap<>();
    /**
     * Dismiss view whose FrameLayout params are rewritten; it is dereferenced without a null
     * check, so it must be set before any listener callback runs.
     */
    public View targetView;
    /**
     * Notification stack whose bottom margin is raised and whose parent is invalidated whenever
     * stackOffset changes.
     */
    public View anchorView;
    /**
     * Scratch array reused for getLocationOnScreen, first for the dismiss view's parent and then
     * for the stack's parent; it needs at least two slots.
     */
    public int[] anchorLocation;
    /**
     * Filled by getRealMetrics in onGlobalLayout; getBottomCutoutRect reads its width and height,
     * so it depends on the most recent fill.
     */
    public DisplayMetrics displayMetrics;
    /**
     * Reused rect holding the safe on-screen area inside the dismiss view's parent, clipped by the
     * side and bottom insets.
     */
    public Rect containerBounds;
    /**
     * Reused rect where the dismiss view is placed when it fits beside a bottom cutout.
     */
    public Rect cutoutBounds;
    public Rect lastBounds;
    /**
     * restoreBottomMargin and onGlobalLayout use -1 for no offset; otherwise it holds the dismiss
     * view's top in the stack parent's scrolled coordinates, and every change invalidates the
     * stack's parent.
     */
    public int stackOffset;
    /**
     * Non-null only while this listener is registered, which keeps refreshLayoutListener from
     * adding it twice.
     */
    public ViewTreeObserver layoutObserver;
    /**
     * Copy of the dismiss view's params taken on the first adjustment; null means there is nothing
     * to restore.
     */
    public FrameLayout.LayoutParams originalParams;
    /**
     * The stack's own bottom margin, as it was before a raised value was written.
     */
    public int originalBottomMargin;
    /**
     * Margin last written to the stack; restoreBottomMargin resets it to -1, meaning none is
     * applied.
     */
    public int appliedBottomMargin;

    /**
     * Orientation changes are routed through a HookDispatcher3 carrying the controller's
     * dismissView and nssl fields. Failures here are rethrown unchecked, except a missing
     * drawChild target, which is only logged.
     */
    public static void installHooks(NativeModule module, ClassLoader classLoader) {
        try {
            Class dismissControllerClass = classLoader.loadClass("com.android.systemui.shade.NotificationDismissViewController");
            Field dismissViewField = NotificationHooks.getAccessibleField(dismissControllerClass, "dismissView");
            // Unlike dismissView, nssl is opened directly with setAccessible.
            Field nsslField = dismissControllerClass.getDeclaredField("nssl");
            nsslField.setAccessible(true);
            HookDispatcher3 orientationHook = new HookDispatcher3(8);
            orientationHook.target = dismissViewField;
            orientationHook.extra = nsslField;
            ((XposedInterfaceWrapper)module).hook(dismissControllerClass.getDeclaredMethod("updateOrientation")).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(orientationHook);
            // This inner try keeps the updateOrientation hook installed when the container class
            // or its drawChild overload cannot be found.
            try {
                Class notificationStackClass = classLoader.loadClass("com.android.systemui.statusbar.notification.stack.ui.view.SharedNotificationContainer");
                ((XposedInterfaceWrapper)module).hook(notificationStackClass.getDeclaredMethod("drawChild", Canvas.class, View.class, Long.TYPE)).setExceptionMode(XposedInterface.ExceptionMode.PROTECTIVE).intercept(new HookDispatcher(3));
            } catch (ReflectiveOperationException boundaryError) {
                Logger.warn("Cover notification stack drawing boundary unavailable", boundaryError);
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception type unchanged, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the bottom bounding rect only if it is non-empty, lies within the screen width, has
     * top at or below zero, and ends exactly at the real screen height; otherwise returns null.
     * For example, on a 2400x1080 landscape screen, (1100,960,1300,1080) is accepted but
     * (1100,960,1300,1070) is not.
     */
    public final Rect getBottomCutoutRect(DisplayCutout cutout) {
        if (cutout != null && cutout.getSafeInsetBottom() > 0) {
            Rect cutoutRect = cutout.getBoundingRectBottom();
            if (!cutoutRect.isEmpty() && cutoutRect.left >= 0 && cutoutRect.right <= this.displayMetrics.widthPixels && cutoutRect.top >= 0 && cutoutRect.bottom == this.displayMetrics.heightPixels) {
                return cutoutRect;
            }
        }
        return null;
    }

    /**
     * Restores the saved gravity and margins but copies the current width and height into them
     * first, so size changes made since then are kept.
     */
    public final void restoreLayoutParams() {
        View dismissView = this.targetView;
        if (this.originalParams != null) {
            ViewGroup.LayoutParams currentParams = dismissView.getLayoutParams();
            if (currentParams instanceof FrameLayout.LayoutParams) {
                this.originalParams.width = currentParams.width;
                this.originalParams.height = currentParams.height;
                dismissView.setLayoutParams(this.originalParams);
            }
        }

        // The saved copy is dropped even when the current params are not FrameLayout params and
        // nothing was put back.
        this.originalParams = null;
    }

    public final void restoreBottomMargin() {
        View notificationStack = this.anchorView;
        int previousOffset;
        // Resetting the offset invalidates the stack's parent so it is drawn again without the
        // offset.
        if (this.stackOffset != -1) {
            this.stackOffset = -1;
            ViewParent stackParent = notificationStack.getParent();
            if (stackParent instanceof View) {
                ((View)stackParent).invalidate();
            }
        }

        if (this.appliedBottomMargin >= 0) {
            ViewGroup.LayoutParams stackParams = notificationStack.getLayoutParams();
            if (stackParams instanceof ViewGroup.MarginLayoutParams) {
                previousOffset = ((ViewGroup.MarginLayoutParams)stackParams).bottomMargin;
                // The original value is written back only if the stack still carries the applied
                // margin. For example, with original 12 and applied 40, a current 40 goes back to
                // 12, while a current 55 set elsewhere is left alone.
                if (previousOffset == this.appliedBottomMargin && this.originalBottomMargin != previousOffset) {
                    ((ViewGroup.MarginLayoutParams)stackParams).bottomMargin = this.originalBottomMargin;
                    notificationStack.setLayoutParams(stackParams);
                }
            }
        }

        this.appliedBottomMargin = -1;
    }

    /**
     * While the view is attached and on a landscape cover, registers once and runs a layout pass
     * immediately; otherwise unregisters and undoes every change.
     */
    public final void refreshLayoutListener() {
        View dismissView = this.targetView;
        if (dismissView.isAttachedToWindow() && CoverViewUtils.isLandscapeCover(dismissView)) {
            if (this.layoutObserver == null) {
                this.layoutObserver = dismissView.getViewTreeObserver();
                this.layoutObserver.addOnGlobalLayoutListener(this);
            }

            this.onGlobalLayout();
        } else {
            // Removing a listener from a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, hence the isAlive check.
            if (this.layoutObserver != null && this.layoutObserver.isAlive()) {
                this.layoutObserver.removeOnGlobalLayoutListener(this);
            }

            this.layoutObserver = null;
            this.restoreLayoutParams();
            this.restoreBottomMargin();
        }

    }

    @Override
    public final void onGlobalLayout() {
        Rect containerBounds = this.containerBounds;
        Rect cutoutBounds = this.cutoutBounds;
        View notificationStack = this.anchorView;
        DisplayMetrics displayMetrics = this.displayMetrics;
        int[] anchorLocation = this.anchorLocation;
        View dismissView = this.targetView;
        // Every precondition below must hold: shown and visible, View parents for both views, a
        // shared root, the expected param types, and nonzero heights. Any failure falls through to
        // a full restore.
        if (dismissView.isShown() && NotificationHooks.isViewVisible(dismissView)) {
            ViewParent dismissParent = dismissView.getParent();
            if (dismissParent instanceof View) {
                View parent = (View)dismissParent;
                ViewParent notificationParent = notificationStack.getParent();
                if (notificationParent instanceof View) {
                    View stackParent = (View)notificationParent;
                    if (dismissView.getRootView() == notificationStack.getRootView()) {
                        ViewGroup.LayoutParams currentParams = dismissView.getLayoutParams();
                        if (currentParams instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)currentParams;
                            ViewGroup.LayoutParams currentStackParams = notificationStack.getLayoutParams();
                            if (currentStackParams instanceof ViewGroup.MarginLayoutParams) {
                                ViewGroup.MarginLayoutParams stackLayoutParams = (ViewGroup.MarginLayoutParams)currentStackParams;
                                // A fixed positive height in the params wins; otherwise the
                                // measured height is used, and zero stops the pass before the view
                                // is laid out.
                                int dismissHeight = layoutParams.height > 0 ? layoutParams.height : dismissView.getHeight();
                                if (dismissHeight > 0 && parent.getHeight() != 0 && stackParent.getHeight() != 0) {
                                    Display dismissDisplay = dismissView.getDisplay();
                                    dismissDisplay.getRealMetrics(displayMetrics);
                                    // Portrait or square real metrics undo all changes; the
                                    // adjustment runs only when width exceeds height.
                                    if (displayMetrics.widthPixels <= displayMetrics.heightPixels) {
                                        this.restoreLayoutParams();
                                        this.restoreBottomMargin();
                                    } else {
                                        // An 8dp spacing, for example Math.round(8 × 2.75) = 22px
                                        // at density 2.75.
                                        int margin = Math.round(8.0F * dismissView.getResources().getDisplayMetrics().density);
                                        WindowInsets rootInsets = dismissView.getRootWindowInsets();
                                        DisplayCutout cutout = dismissDisplay.getCutout();
                                        // The display's cutout is preferred, with the window
                                        // insets' cutout as fallback; both stay available for the
                                        // second lookup below.
                                        DisplayCutout windowCutout = rootInsets == null ? null : rootInsets.getDisplayCutout();
                                        if (cutout == null) {
                                            cutout = windowCutout;
                                        }
                                        Insets bounds = rootInsets == null ? Insets.NONE : rootInsets.getInsetsIgnoringVisibility(WindowInsets.Type.navigationBars());
                                        int cutoutInset = rootInsets == null ? 0 : rootInsets.getInsetsIgnoringVisibility(WindowInsets.Type.displayCutout()).bottom;
                                        int cutoutHeight = cutout == null ? cutoutInset : cutout.getSafeInsetBottom();
                                        // The bottom inset is the largest of the navigation bar
                                        // inset, the cutout safe inset and the displayCutout inset
                                        // type.
                                        int bottomInset = Math.max(bounds.bottom, Math.max(cutoutHeight, cutoutInset));
                                        parent.getLocationOnScreen(anchorLocation);
                                        int contentLeft = anchorLocation[0] + parent.getPaddingLeft();
                                        int contentBottom = anchorLocation[1] + parent.getHeight() - parent.getPaddingBottom();
                                        int safeLeft = Math.max(contentLeft, Math.max(bounds.left, cutout == null ? 0 : cutout.getSafeInsetLeft()));
                                        int safeTop = Math.max(0, anchorLocation[1] + parent.getPaddingTop());
                                        int safeRight = Math.min(anchorLocation[0] + parent.getWidth() - parent.getPaddingRight(), displayMetrics.widthPixels - Math.max(bounds.right, cutout == null ? 0 : cutout.getSafeInsetRight()));
                                        // The safe area is the parent's padded box on screen,
                                        // pushed in from the left and right insets, kept at or
                                        // below the screen top, and ending above the navigation
                                        // bar.
                                        containerBounds.set(safeLeft, safeTop, safeRight, Math.min(contentBottom, displayMetrics.heightPixels - bounds.bottom));
                                        Rect verticalSpace = null;
                                        if (cutoutHeight > 0) {
                                            verticalSpace = this.getBottomCutoutRect(cutout);
                                        }

                                        // The window cutout is tried only if it is a different
                                        // object from the one that already failed the bottom-rect
                                        // test.
                                        if (verticalSpace == null && cutoutHeight > 0 && windowCutout != cutout) {
                                            verticalSpace = this.getBottomCutoutRect(windowCutout);
                                        }

                                        // Try to place the dismiss view beside the bottom cutout, in the wider free side.
                                        boolean toSystemCutout = false;
                                        if (verticalSpace != null) {
                                            int cutoutWidth = layoutParams.width > 0 ? layoutParams.width : dismissView.getWidth();
                                            if (cutoutWidth > 0 && dismissHeight > 0 && !verticalSpace.isEmpty() && Rect.intersects(containerBounds, verticalSpace)) {
                                                int systemTop = Math.max(containerBounds.top, verticalSpace.top) + margin;
                                                int systemBottom = Math.min(containerBounds.bottom, verticalSpace.bottom) - margin - dismissHeight;
                                                // The vertical band must still fit the view after
                                                // the spacing is applied. For example, with a cutout
                                                // of (1100,960,1300,1080), a container ending at
                                                // 1080, margin 22 and height 40, the band is
                                                // 982..1018, and the centred top of 1000 lies inside
                                                // it.
                                                if (systemTop <= systemBottom) {
                                                    int placedTop = Math.max(systemTop, Math.min(systemBottom, verticalSpace.top + (verticalSpace.height() - dismissHeight) / 2));
                                                    int leftSpace = Math.min(containerBounds.right, verticalSpace.left) - containerBounds.left;
                                                    int rightStart = Math.max(containerBounds.left, verticalSpace.right);
                                                    int rightSpace = containerBounds.right - rightStart;
                                                    int largestSpace = Math.max(leftSpace, rightSpace);
                                                    if (largestSpace >= cutoutWidth + margin * 2) {
                                                        // Centres the view in the wider side, and a tie
                                                        // picks the right side. In the example above, both
                                                        // sides are 1100 wide, so placedLeft = 1300 + (1100
                                                        // - 200) / 2 = 1750 for a 200px-wide view.
                                                        int placedLeft = (rightSpace < leftSpace ? containerBounds.left : rightStart) + (largestSpace - cutoutWidth) / 2;
                                                        cutoutBounds.set(placedLeft, placedTop, placedLeft + cutoutWidth, placedTop + dismissHeight);
                                                        toSystemCutout = true;
                                                    }
                                                }
                                            }
                                        }

                                        // Lifts the view by however far the parent's content
                                        // extends into the bottom inset, plus the spacing. For
                                        // example, contentBottom 1080, height 1080 and bottomInset
                                        // 48 give 70.
                                        int dismissBottomMargin = Math.max(0, contentBottom - (displayMetrics.heightPixels - bottomInset)) + margin;
                                        // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                                        int dismissGravity = 81;
                                        int dismissLeftMargin = 0;
                                        if (toSystemCutout) {
                                            // Gravity.BOTTOM | Gravity.LEFT
                                            dismissGravity = 83;
                                            // Margins are measured from the parent's padded
                                            // content edges, so the view's bottom lands on
                                            // cutoutBounds.bottom; in the example the left margin
                                            // is 1750 and the bottom margin is 1080 - 1040 = 40.
                                            dismissLeftMargin = cutoutBounds.left - contentLeft;
                                            dismissBottomMargin = contentBottom - cutoutBounds.bottom;
                                        }

                                        // The line the stack must end above is the view's top
                                        // minus the spacing; in the example, 1080 - 40 - 40 - 22 =
                                        // 978.
                                        int dismissTop = contentBottom - dismissBottomMargin - dismissHeight - margin;
                                        if (toSystemCutout) {
                                            // Beside a cutout, the line is also capped at the
                                            // cutout top and the inset line, so min(978, min(960,
                                            // 1032)) = 960 keeps the stack clear of the whole
                                            // cutout.
                                            dismissTop = Math.min(dismissTop, Math.min(verticalSpace.top, displayMetrics.heightPixels - bottomInset));
                                        }

                                        stackParent.getLocationOnScreen(anchorLocation);
                                        // How far the stack parent's padded bottom reaches below
                                        // that line; a parent at 0 with height 1080 gives 1080 -
                                        // 960 = 120.
                                        int newStackMargin = Math.max(0, anchorLocation[1] + stackParent.getHeight() - stackParent.getPaddingBottom() - dismissTop);
                                        int newStackOffset;
                                        // An offset is kept only when a bottom cutout inset
                                        // exists, and it is expressed relative to the parent's
                                        // scroll position.
                                        if (cutoutHeight > 0) {
                                            newStackOffset = Math.max(0, stackParent.getScrollY() + (dismissTop - anchorLocation[1]));
                                        } else {
                                            newStackOffset = -1;
                                        }

                                        if (this.stackOffset != newStackOffset) {
                                            this.stackOffset = newStackOffset;
                                            ViewParent stackRoot = notificationStack.getParent();
                                            if (stackRoot instanceof View) {
                                                ((View)stackRoot).invalidate();
                                            }
                                        }

                                        // Only the first copy is saved, so a restore returns to
                                        // the params from before any adjustment, not those from
                                        // the previous pass.
                                        if (this.originalParams == null) {
                                            this.originalParams = new FrameLayout.LayoutParams(layoutParams);
                                        }

                                        // setLayoutParams requests a new layout, so it is called
                                        // only when gravity, a margin or relative margins differ;
                                        // otherwise each global layout would trigger another.
                                        if (layoutParams.gravity != dismissGravity || layoutParams.bottomMargin != dismissBottomMargin || layoutParams.topMargin != 0 || layoutParams.leftMargin != dismissLeftMargin || layoutParams.rightMargin != 0 || layoutParams.isMarginRelative()) {
                                            FrameLayout.LayoutParams updatedParams = new FrameLayout.LayoutParams(layoutParams);
                                            updatedParams.gravity = dismissGravity;
                                            updatedParams.setMargins(dismissLeftMargin, 0, 0, dismissBottomMargin);
                                            // Setting start and end to Integer.MIN_VALUE clears
                                            // the relative margins, so isMarginRelative is false
                                            // on the next check and the absolute left margin
                                            // applies.
                                            updatedParams.setMarginStart(Integer.MIN_VALUE);
                                            updatedParams.setMarginEnd(Integer.MIN_VALUE);
                                            dismissView.setLayoutParams(updatedParams);
                                        }

                                        // Remember the stack's own margin unless it still carries the one applied here.
                                        if (this.appliedBottomMargin < 0 || stackLayoutParams.bottomMargin != this.appliedBottomMargin) {
                                            this.originalBottomMargin = stackLayoutParams.bottomMargin;
                                        }
                                        // The raised margin never drops below the stack's own
                                        // margin; with an original of 160 and a computed 120, 160
                                        // stays.
                                        newStackMargin = Math.max(this.originalBottomMargin, newStackMargin);
                                        this.appliedBottomMargin = newStackMargin;
                                        if (stackLayoutParams.bottomMargin != newStackMargin) {
                                            stackLayoutParams.bottomMargin = newStackMargin;
                                            notificationStack.setLayoutParams(stackLayoutParams);
                                        }
                                    }

                                    // Both orientation branches end here; the restore below is
                                    // reached only when a view or parent has no height yet.
                                    return;
                                }

                                this.restoreLayoutParams();
                                this.restoreBottomMargin();
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Reached when any earlier precondition fails.
        this.restoreLayoutParams();
        this.restoreBottomMargin();
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Each attach re-evaluates registration, since the cover check may have changed while the
        // view was detached.
        this.refreshLayoutListener();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        // The same teardown as the else branch of refreshLayoutListener, but without the cover
        // check, so no changed margins outlive the window.
        if (this.layoutObserver != null && this.layoutObserver.isAlive()) {
            this.layoutObserver.removeOnGlobalLayoutListener(this);
        }

        this.layoutObserver = null;
        this.restoreLayoutParams();
        this.restoreBottomMargin();
    }

    // Rethrows checked reflection failures without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static void install(NativeModule module, ClassLoader classLoader) throws ReflectiveOperationException {
        // NativeModule's entry for the cover landscape clear-button layout: installHooks, with
        // the reflective failures it rethrows declared so the caller can catch them.
        installHooks(module, classLoader);
    }
}
