package unnamed;

import android.content.Context;

import io.github.libxposed.api.XposedInterface;

/**
 * Runs a hooked call with the shared state (FontLoadTask kind 10) flagged to the cover context the
 * state last saw, so MiuiConfigs.isTinyScreenLandscape answers false inside it:
 * kind 0 HeadsUpTouchHelper.onInterceptTouchEvent (the panel's touch state), kind 1 the static
 * ControlCenterExpandController.hidePanel$default for the recorded expand controller (argument
 * 0), kind 2 ControlCenterWindowViewController.updateResources for the recorded controller. A
 * context already flagged on this thread is kept; without a cover context the call runs unchanged.
 */
public final class StateFlagHooker implements XposedInterface.Hooker {
    public final int kind;
    public FontLoadTask state;

    public StateFlagHooker(int kind) {
        this.kind = kind;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) {
        FontLoadTask state = this.state;
        Object cover = state.context;
        if (!(cover instanceof Context) || state.threadFlag().get() != null) {
            return chain.proceed();
        }
        switch (kind) {
            case 0:
                break;
            case 1:
                if (chain.getArg(0) != state.target) return chain.proceed();
                break;
            default:
                if (chain.getThisObject() != state.value) return chain.proceed();
                break;
        }
        return state.proceed((Context) cover, chain);
    }
}
