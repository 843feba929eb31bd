package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

/**
 * Merged lambda. Kind 2 is the edge-to-edge applier that ScrimInstaller runs once and its hidden
 * view runs again on every configuration change: it asks each bar style whether its bar is dark
 * and lets the controller apply both styles to the activity's window. The settings reducer for an
 * app picked in the app list (kind 9 of the same merged class) is InputEventHandler(9), where
 * ActionDispatcher3 queues it.
 */
public final class DeferredAction implements Runnable {
    public final int kind;
    public ScrimController controller;
    public ScrimParams statusBarParams;
    public ScrimParams navigationBarParams;
    public Activity activity;
    public View decorView;
    public Object first;
    public Object second;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        Resources resources = decorView.getResources();
        boolean statusBarIsDark = (Boolean) statusBarParams.trace.invoke(resources);
        boolean navigationBarIsDark = (Boolean) navigationBarParams.trace.invoke(resources);
        controller.setUp(statusBarParams, navigationBarParams, activity.getWindow(), decorView, statusBarIsDark,
                navigationBarIsDark);
    }
}
