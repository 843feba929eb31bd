// Stand-in for the flip home's WatchOverlayGroupView (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.widget.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

/**
 * The cover's watch overlay, shown in a window of its own (mLayoutParams): it holds the widget
 * pager and sizes its window for the rotation it last laid out for (mRotation).
 */
public class WatchOverlayGroupView extends FrameLayout {
    private final WidgetPagerView mPagerView;
    private final WindowManager.LayoutParams mLayoutParams;
    private int mRotation;

    public WatchOverlayGroupView(Context context, WindowManager.LayoutParams params) {
        super(context);
        mLayoutParams = params;
        mPagerView = new WidgetPagerView(context);
        addView(mPagerView, new FrameLayout.LayoutParams(301, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        updateWindowSize();
    }

    /** The overlay lays itself out for a new rotation: its window is re-sized and hidden where isHide says so. */
    public void updateLayoutByOrientation(int orientation) {
        mRotation = orientation;
        updateWindowSize();
        setVisibility(isHide() ? GONE : VISIBLE);
    }

    /** Guess: the stock overlay hides itself in landscape. */
    public boolean isHide() {
        return mRotation == Surface.ROTATION_90 || mRotation == Surface.ROTATION_270;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    /**
     * The window takes the cover's right column, 401 of its 1208 pixels, at full height (along the
     * long side in landscape) and is updated when shown. Guess: the module's own column width.
     */
    public void updateWindowSize() {
        boolean landscape = mRotation == Surface.ROTATION_90 || mRotation == Surface.ROTATION_270;
        mLayoutParams.width = landscape ? ViewGroup.LayoutParams.MATCH_PARENT : 401;
        mLayoutParams.height = landscape ? 401 : ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.gravity = landscape ? Gravity.TOP : Gravity.RIGHT;
        if (isAttachedToWindow()) {
            getContext().getSystemService(WindowManager.class).updateViewLayout(this, mLayoutParams);
        }
    }
}
