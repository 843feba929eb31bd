// Stand-in for SystemUI's NotificationPanelViewController (host program; not rebuilt): only the members the module touches.
package com.android.systemui.shade;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;

/**
 * The notification panel's controller: its view, panel state (0 closed, 1 opening, 2 open), expanded
 * height, the MIUI injector with its expand helper, the shade's open/close listener and the shade
 * window's controller.
 */
public class NotificationPanelViewController {
    private final View mView;
    private int mCurrentPanelState;
    private float mExpandedHeight;
    private final NotifInjector mNotifInjector = new NotifInjector();
    private final ShadeControllerImpl.OpenCloseListener mOpenCloseListener;
    private final NotificationShadeWindowControllerImpl mNotificationShadeWindowController;

    public NotificationPanelViewController(View view, ShadeControllerImpl shadeController,
            NotificationShadeWindowControllerImpl notificationShadeWindowController) {
        mView = view;
        mOpenCloseListener = shadeController.new OpenCloseListener();
        mNotificationShadeWindowController = notificationShadeWindowController;
        view.setOnApplyWindowInsetsListener(new $ExternalSyntheticLambda17(this));
    }

    public boolean isExpanded() {
        return mCurrentPanelState != 0 || mExpandedHeight > 0f;
    }

    /** Starts opening the panel on its notifications. */
    public void expandToNotifications() {
        mCurrentPanelState = 1;
    }

    private void onPanelStateChanged$2(int state) {
        mCurrentPanelState = state;
    }

    /** The panel view's touch handler. */
    public class TouchHandler implements View.OnTouchListener {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return onTouchEvent(event);
        }

        public boolean onTouchEvent(MotionEvent event) {
            return mView.onTouchEvent(event);
        }
    }

    /**
     * The panel view's insets listener, a lambda D8 names NotificationPanelViewController$$ExternalSyntheticLambda17
     * (the nested name $ExternalSyntheticLambda17 gives that binary name): the view applies the insets.
     */
    public static final class $ExternalSyntheticLambda17 implements View.OnApplyWindowInsetsListener {
        public final NotificationPanelViewController f$0;

        public $ExternalSyntheticLambda17(NotificationPanelViewController controller) {
            f$0 = controller;
        }

        @Override
        public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
            return view.onApplyWindowInsets(insets);
        }
    }

    /**
     * MIUI's notification injector of the panel. Guess: the class names; the module reaches both
     * classes only as the types of mNotifInjector and its expandHelper.
     */
    public static class NotifInjector {
        private final ExpandHelper expandHelper = new ExpandHelper();
    }

    /** The helper animating the panel's expansion: whether it is visible and its appearance fraction. */
    public static class ExpandHelper {
        private boolean visible;
        private float appearance;

        private void setVisible$2(boolean visible) {
            this.visible = visible;
            appearance = visible ? 1f : 0f;
        }
    }
}
