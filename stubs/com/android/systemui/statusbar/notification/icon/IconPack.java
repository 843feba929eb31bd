// Stand-in for SystemUI's IconPack (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar.notification.icon;

import com.android.systemui.statusbar.StatusBarIconView;

/** A notification's icon views; here only its status-bar icon. */
public final class IconPack {
    private final StatusBarIconView mStatusBarIcon;

    public IconPack(StatusBarIconView statusBarIcon) {
        mStatusBarIcon = statusBarIcon;
    }

    public StatusBarIconView getStatusBarIcon() {
        return mStatusBarIcon;
    }
}
