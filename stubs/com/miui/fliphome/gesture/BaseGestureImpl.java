// Stand-in for the flip home's BaseGestureImpl (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.gesture;

import android.content.Context;

import com.miui.fliphome.recents.TaskStackViewLayoutStyle;

/** The gesture controller: holds the recents layout style the system chose. */
public class BaseGestureImpl {
    private final Context mContext;
    private TaskStackViewLayoutStyle mTaskStackViewLayoutStyle;

    public BaseGestureImpl(Context context) {
        mContext = context;
    }

    public TaskStackViewLayoutStyle getTaskStackViewLayoutStyle() {
        return mTaskStackViewLayoutStyle;
    }

    void setTaskStackViewLayoutStyle(int style, Context context) {
        mTaskStackViewLayoutStyle = TaskStackViewLayoutStyle.create(style, context);
    }
}
