package unnamed;

import io.github.libxposed.api.XposedInterface;

public final class SwitchHooker implements XposedInterface.Hooker {
    public final int kind;
    public CoverEligibilityHooks config;

    public SwitchHooker(int kind) {
        this.kind = kind;
    }

    public final Object intercept(XposedInterface.Chain c) {
        // kind 0 hooks boolean methods, other kinds hook methods whose result is ignored
        switch (this.kind) {
            case 0:
                // With unrestrictCoverApps on, the original method never runs. config has no null
                // check, so it must be set before the first call.
                return config.unrestrictCoverApps ? Boolean.FALSE : c.proceed();
            default:
                return config.unrestrictCoverApps ? null : c.proceed();
        }
    }
}
