// Stand-in for the flip home's VerticalSwipe (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome.recents.views;

/** A card's vertical swipe (swipe up to clear): its current scale and vertical offset. */
public class VerticalSwipe {
    private float mCurScale = 1f;
    private float mCurTransY;

    public void update(float scale, float transY) {
        mCurScale = scale;
        mCurTransY = transY;
    }

    float getCurTransY() {
        return mCurTransY;
    }
}
