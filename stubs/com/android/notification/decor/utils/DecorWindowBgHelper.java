// Stand-in for SystemUI's DecorWindowBgHelper (host program; not rebuilt): only the members the module touches.
package com.android.notification.decor.utils;

import android.view.View;

import com.android.notification.decor.DecorWindowManagerImpl;
import com.android.notification.decor.view.DecorViewPager;

import java.util.ArrayList;

/** Colours the decor window's pages from its background state. */
public class DecorWindowBgHelper {
    private final DecorViewPager mPagerView;
    private final BackgroundState mBackgroundState = new BackgroundState();
    private final BgParams mBgParams = new BgParams();
    private final DecorWindowManagerImpl mDecorWindowManager;
    private boolean mIsUpdating;

    public DecorWindowBgHelper(DecorWindowManagerImpl manager, DecorViewPager pager) {
        mDecorWindowManager = manager;
        mPagerView = pager;
    }

    /** Gives each page the state's first colour. */
    public void updateDecorWindowBackground() {
        mIsUpdating = true;
        for (View page : mPagerView.getChildViews()) {
            page.setBackgroundColor(mBackgroundState.firstColor);
        }
        mIsUpdating = false;
    }

    /** Guess: the module reads the state's and params' types from mBackgroundState and mBgParams, not their names. */
    public static class BackgroundState {
        public boolean useWhiteContent;
        public boolean isBlur;
        public int firstColor;
        public ArrayList<Integer> blendFirstColors;
    }

    /** The colours the background is made of; the values are this stand-in's own. */
    public static class BgParams {
        public int UN_BLUR_LIGHT_COLOR = 0xFFF2F2F2;
        public int LIGHT_NO_BLUR_COLOR_TWO = 0x33000000;
    }
}
