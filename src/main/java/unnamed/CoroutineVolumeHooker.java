package unnamed;

import io.github.libxposed.api.XposedInterface;

/**
 * AnimationHookInstaller's name for the volume dialog animation hooks: the same kinds as
 * {@link CoverVolumeHooker} (0 calculateViewValues, 1 expand/collapse, 2 frameCallback,
 * 3 onAnimComplete), configured through installer.
 */
public final class CoroutineVolumeHooker implements XposedInterface.Hooker {
    public AnimationHookInstaller installer;
    private final CoverVolumeHooker hooker;

    public CoroutineVolumeHooker(int kind) {
        hooker = new CoverVolumeHooker(kind);
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) {
        if (hooker.host != installer) hooker.host = installer;
        return hooker.intercept(chain);
    }
}
