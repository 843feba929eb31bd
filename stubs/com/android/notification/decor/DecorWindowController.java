// Stand-in for SystemUI's DecorWindowController (host program; not rebuilt): only the members the module touches.
package com.android.notification.decor;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

/** The notification decor window: its root view, layout params and window manager. */
public class DecorWindowController {
    final View mWindowRootView;
    private final WindowManager.LayoutParams mLayoutParams;
    private final WindowManager mWindowManager;

    public DecorWindowController(Context context) {
        mWindowRootView = new FrameLayout(context);
        mLayoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        mWindowManager = context.getSystemService(WindowManager.class);
    }

    /** Pushes the layout params to the shown window. */
    public void updateLayoutParams() {
        if (mWindowRootView.isAttachedToWindow()) {
            mWindowManager.updateViewLayout(mWindowRootView, mLayoutParams);
        }
    }

    /** State 1 shows the window and 2 hides it; other states leave it as it is. */
    public void refreshWindow(int state, boolean animate, boolean force) {
        if (state == 1 || state == 2) {
            showHideWindow(state == 1, animate);
        }
    }

    /** Adds the window when it is first shown, then shows or hides its root. */
    public void showHideWindow(boolean show, boolean animate) {
        if (show && !mWindowRootView.isAttachedToWindow()) {
            mWindowManager.addView(mWindowRootView, mLayoutParams);
        }
        mWindowRootView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void removeWindow() {
        if (mWindowRootView.isAttachedToWindow()) {
            mWindowManager.removeView(mWindowRootView);
        }
    }
}
