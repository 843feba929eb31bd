// Stand-in for SystemUI's SharedNotificationContainerInjector$insetListener$1 (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.stack.ui.view;

import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

/** The notification container's insets listener: pads the container clear of the display cutout's sides. */
public final class SharedNotificationContainerInjector$insetListener$1 implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        DisplayCutout cutout = insets.getDisplayCutout();
        view.setPadding(cutout == null ? 0 : cutout.getSafeInsetLeft(), view.getPaddingTop(),
                cutout == null ? 0 : cutout.getSafeInsetRight(), view.getPaddingBottom());
        return insets;
    }
}
