// Stand-in for SystemUI's TinyCameraView (host program; not rebuilt): only the members the module touches.
package com.android.keyguard.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The cover keyguard's camera shortcut: a frame holding the camera icon. */
public class TinyCameraView extends FrameLayout {
    private final ImageView mCameraIconView;

    public TinyCameraView(Context context) {
        super(context);
        mCameraIconView = new ImageView(context);
        addView(mCameraIconView);
    }

    public View getCameraIconView() {
        return mCameraIconView;
    }
}
