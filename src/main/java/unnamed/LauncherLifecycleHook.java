package unnamed;

import android.app.Activity;

import io.github.libxposed.api.XposedInterface;

/**
 * FlipLauncher lifecycle hooks of the flip-home app search (owner is the FlipLauncherHook that
 * maps each launcher activity to its open search overlay). Kind 0, onBackPressed: an open overlay
 * takes the back press and closes, and the launcher's own back handling is skipped. Kind 1,
 * onPause, and kind 2, onConfigurationChanged: the launcher runs first, then an open overlay is
 * closed, since it was laid out for the foreground activity and configuration.
 */
public final class LauncherLifecycleHook implements XposedInterface.Hooker {
    public final int kind;
    public FlipLauncherHook owner;

    public LauncherLifecycleHook(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object receiver = chain.getThisObject();
        Activity activity = receiver instanceof Activity ? (Activity) receiver : null;
        if (kind == 0) {
            if (activity != null && owner.onActivityDestroyed(activity)) {
                return null;
            }
            return chain.proceed();
        }
        Object result = chain.proceed();
        if (activity != null) {
            owner.onActivityDestroyed(activity);
        }
        return result;
    }
}
