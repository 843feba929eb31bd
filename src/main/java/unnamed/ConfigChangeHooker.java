package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * ControlCenterWindowViewController.onConfigurationChanged (NotificationHooks.hookControlCenter,
 * kind 4). While the control center is visible on the unlocked landscape cover, the change runs
 * with the shared state flagged to its context, so MiuiConfigs.isTinyScreenLandscape answers false
 * and the control center keeps its normal layout. The controller, its expand controller and the
 * context are left in state for the hidePanel and updateResources hooks (StateFlagHooker 1, 2).
 */
public final class ConfigChangeHooker implements XposedInterface.Hooker {
    public final int kind;
    public Field configurationField;
    public FontLoadTask state;
    public Method getViewMethod;
    public Method getExpandControllerMethod;

    public ConfigChangeHooker(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) throws Throwable {
        Object controller = chain.getThisObject();
        Configuration next = (Configuration) chain.getArg(0);
        Configuration stored = (Configuration) configurationField.get(controller);
        // An unchanged configuration gives the controller nothing to redo.
        if (next == null || (stored != null && stored.diff(next) == 0)) {
            return chain.proceed();
        }
        View view = (View) getViewMethod.invoke(controller);
        Context cover = NotificationHooks.isViewVisible(view) ? view.getContext() : null;
        FontLoadTask state = this.state;
        state.value = controller;
        state.target = getExpandControllerMethod.invoke(controller);
        state.context = cover;
        return state.proceed(cover, chain);
    }
}
