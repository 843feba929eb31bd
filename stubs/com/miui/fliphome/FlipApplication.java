// Stand-in for the flip home's FlipApplication (host program; not rebuilt): only the members the module touches.
package com.miui.fliphome;

import android.app.Application;

import com.miui.fliphome.gesture.BaseGestureImpl;

/**
 * The flip home's application: the running instance, its gesture controller and the launcher activity
 * while it lives. Guess: setLauncher's name; the module only reads getLauncher.
 */
public class FlipApplication extends Application {
    private static FlipApplication sInstance;
    private static FlipLauncher sLauncher;
    private BaseGestureImpl mBaseGestureImpl;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mBaseGestureImpl = new BaseGestureImpl(this);
    }

    public static FlipApplication getInstance() {
        return sInstance;
    }

    public BaseGestureImpl getBaseGestureImpl() {
        return mBaseGestureImpl;
    }

    public static FlipLauncher getLauncher() {
        return sLauncher;
    }

    static void setLauncher(FlipLauncher launcher) {
        sLauncher = launcher;
    }
}
