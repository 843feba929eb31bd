// Stand-in for SystemUI's plug-in interface NotificationMenuRowPlugin (host program; not rebuilt): only the members the module touches.
package com.android.systemui.plugins.statusbar;

/** A notification row's menu plug-in; the module names only its menu item type. */
public interface NotificationMenuRowPlugin {
    /** One item of a notification's menu. */
    interface MenuItem {
    }
}
