// Stand-in for the flip home's WatchOverlayWindow (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.WindowManager;

import com.miui.fliphome.widget.ui.WatchOverlayGroupView;

/**
 * The cover's watch overlay window: made with its group view, which it adds to the window
 * manager, and the background helper that follows the scene behind it.
 */
public class WatchOverlayWindow {
    private final WatchOverlayGroupView mWatchOverlayGroupView;
    private final WidgetBgHelper mBackgroundStatus;
    private boolean mPowerMode;

    public WatchOverlayWindow(Context context) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        mWatchOverlayGroupView = new WatchOverlayGroupView(context, params);
        mBackgroundStatus = new WidgetBgHelper(context);
        context.getSystemService(WindowManager.class).addView(mWatchOverlayGroupView, params);
    }

    /** The power-saving face (drawn by the host, not here) replaces the widgets. */
    public void enterPowerMode() {
        mPowerMode = true;
        updateWidgetVisible(false);
    }

    public void exitPowerMode() {
        mPowerMode = false;
        updateWidgetVisible(true);
    }

    /** Shows or hides the widget pager; in power mode it stays hidden. */
    public void updateWidgetVisible(boolean visible) {
        mWatchOverlayGroupView.getChildAt(0).setVisibility(visible && !mPowerMode ? View.VISIBLE : View.GONE);
    }
}
