package unnamed;

/**
 * Whether the settings screens animate (SettingsButtonContent picks a 180 ms or 0 ms tween by it). Nothing in the
 * first commit provides a value for the composition, so animations are on.
 */
public final class ComposeEnvironment {
    private ComposeEnvironment() {
    }

    public static boolean animationsEnabled(Object composer) {
        return true;
    }
}
