package unnamed;

/**
 * The flip home's integrated landscape overview, published by NativeModule once its members were
 * all resolved; null when the host lacks them, and the cover gesture is then kept.
 */
public final class OverviewState {
    public static volatile FlipLauncherOverviewOpener overview;

    private OverviewState() {
    }
}
