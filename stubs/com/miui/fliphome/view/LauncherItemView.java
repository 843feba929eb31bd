// Stand-in for the flip home's LauncherItemView (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A desktop shortcut: its icon above its title. */
public class LauncherItemView extends LinearLayout {
    private final ImageView mIconView;
    private final TextView mTitle;

    public LauncherItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        int iconSize = Math.round(48 * context.getResources().getDisplayMetrics().density);
        mIconView = new ImageView(context);
        addView(mIconView, new LayoutParams(iconSize, iconSize));
        mTitle = new TextView(context);
        addView(mTitle);
    }

    public ImageView getIconView() {
        return mIconView;
    }
}
