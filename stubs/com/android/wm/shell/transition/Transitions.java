// Stand-in for SystemUI's Transitions (host program; not rebuilt): only the members the module touches.
package com.android.wm.shell.transition;

import android.os.IBinder;
import android.view.SurfaceControl;
import android.window.TransitionInfo;

import java.util.concurrent.Executor;

/**
 * The shell's transition player. No transition handler is registered with this stand-in, so a
 * ready transition plays nothing and ends at once: the shell is idle outside onTransitionReady.
 */
public class Transitions {
    /** The shell's main thread (a ShellExecutor on the device). */
    private final Executor mMainExecutor;

    public Transitions(Executor mainExecutor) {
        mMainExecutor = mainExecutor;
    }

    public void onTransitionReady(IBinder transitionToken, TransitionInfo info, SurfaceControl.Transaction startTransaction,
            SurfaceControl.Transaction finishTransaction) {
    }

    /** Runs the runnable once no transition plays: here at once. */
    public void runOnIdle(Runnable runnable) {
        runnable.run();
    }
}
