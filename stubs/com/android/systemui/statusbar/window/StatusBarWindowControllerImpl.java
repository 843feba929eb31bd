// Stand-in for SystemUI's StatusBarWindowControllerImpl (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.android.internal.policy.SystemBarUtils;

/** The status bar window's controller: the window's height and layout params come from SystemBarUtils. */
public class StatusBarWindowControllerImpl {
    private final Context mContext;
    private int mBarHeight;

    public StatusBarWindowControllerImpl(Context context) {
        mContext = context;
        mBarHeight = SystemBarUtils.getStatusBarHeight(context);
    }

    public WindowManager.LayoutParams getBarLayoutParamsForRotation(int rotation) {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                SystemBarUtils.getStatusBarHeightForRotation(mContext, rotation),
                WindowManager.LayoutParams.TYPE_STATUS_BAR, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.setTitle("StatusBar");
        return params;
    }

    void refreshStatusBarHeight() {
        mBarHeight = SystemBarUtils.getStatusBarHeight(mContext);
    }
}
