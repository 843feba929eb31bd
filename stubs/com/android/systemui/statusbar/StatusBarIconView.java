// Stand-in for SystemUI's StatusBarIconView (host program; not rebuilt): only the members the module touches.
package com.android.systemui.statusbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.widget.ImageView;

import com.android.internal.statusbar.StatusBarIcon;

/** A status-bar icon: shows the drawable of the icon it was set to. */
public class StatusBarIconView extends ImageView {
    private StatusBarIcon mIcon;

    public StatusBarIconView(Context context) {
        super(context);
    }

    /** Takes the icon and shows it; false when its drawable does not load. */
    public boolean set(StatusBarIcon icon) {
        mIcon = icon;
        return updateDrawable(true);
    }

    public Icon getSourceIcon() {
        return mIcon == null ? null : mIcon.icon;
    }

    private boolean updateDrawable(boolean withClear) {
        Drawable drawable = mIcon == null || mIcon.icon == null ? null : mIcon.icon.loadDrawable(getContext());
        if (drawable == null) return false;
        if (withClear) setImageDrawable(null);
        setImageDrawable(drawable);
        return true;
    }
}
