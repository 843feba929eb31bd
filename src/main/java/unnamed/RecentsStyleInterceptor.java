package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * The fliphome recents hooks of RecentsStyleHooker; kind picks the hooked method. 0 is
 * BaseGestureImpl.setTaskStackViewLayoutStyle(int, Context), 1 the TaskStackView(Context)
 * constructor, 2 TaskStackView.setVisibility(int), 3
 * TaskStackViewsAlgorithmHorizontal.getTargetTaskViewIndex(boolean, int, int). owner must be set
 * before the hook runs.
 */
public final class RecentsStyleInterceptor implements XposedInterface.Hooker {
    public final int kind;
    public RecentsStyleHooker owner;

    public RecentsStyleInterceptor(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object intercept(XposedInterface.Chain chain) throws Throwable {
        RecentsStyleHooker owner = this.owner;
        switch (kind) {
            case 0: {
                // The style the host asks for is remembered, unless the call is the module's own
                // re-apply; TaskStackViewLayoutStyle.create resolves it to the configured one.
                if (!owner.applyingStyle) {
                    owner.requestedStyle = (Integer) chain.getArg(0);
                }
                return chain.proceed();
            }
            case 1: {
                Object result = chain.proceed();
                owner.trackedViews.put(chain.getThisObject(), Boolean.TRUE);
                return result;
            }
            case 2: {
                // Once a recents view changes visibility, a saved style that differs can be put
                // back (reapplyLayoutStyle waits until no tracked view is shown).
                Object result = chain.proceed();
                owner.reapplyLayoutStyle();
                return result;
            }
            default: {
                // With the horizontal style forced, the vertical swipe runs reversed (see the
                // getCurTransY hook), so the direction flag is flipped to match.
                if (!owner.isHorizontalStyleActive()) {
                    return chain.proceed();
                }
                return chain.proceed(new Object[]{!(Boolean) chain.getArg(0), chain.getArg(1), chain.getArg(2)});
            }
        }
    }
}
