// Stand-in for SystemUI's FocusNotificationContent (host program; not rebuilt): only the members the module touches.
package com.android.systemui.plugins.miui.notification;

import android.view.View;

/** A focus notification's decor views: light and dark, portrait and landscape. */
public class FocusNotificationContent {
    private final View mDeco;
    private final View mDecoDark;
    private final View mDecoLand;
    private final View mDecoLandDark;

    public FocusNotificationContent(View deco, View decoDark, View decoLand, View decoLandDark) {
        mDeco = deco;
        mDecoDark = decoDark;
        mDecoLand = decoLand;
        mDecoLandDark = decoLandDark;
    }

    public View getDeco() {
        return mDeco;
    }

    public View getDecoDark() {
        return mDecoDark;
    }

    public View getDecoLand() {
        return mDecoLand;
    }

    public View getDecoLandDark() {
        return mDecoLandDark;
    }
}
