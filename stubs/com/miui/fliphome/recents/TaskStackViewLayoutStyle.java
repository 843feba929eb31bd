// Stand-in for the flip home's TaskStackViewLayoutStyle (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recents;

import android.content.Context;

/** A recents layout style: 0 vertical (this class), 1 horizontal (TaskStackViewLayoutStyleHorizontal). */
public class TaskStackViewLayoutStyle {
    private final int mStyleValue;

    protected TaskStackViewLayoutStyle(int styleValue) {
        mStyleValue = styleValue;
    }

    public int getStyleValue() {
        return mStyleValue;
    }

    public static TaskStackViewLayoutStyle create(int style, Context context) {
        return style == 1 ? new TaskStackViewLayoutStyleHorizontal() : new TaskStackViewLayoutStyle(0);
    }
}
