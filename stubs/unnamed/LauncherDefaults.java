// Compose foundation's TapGestureDetector default: NoPressGesture, the onPress that does nothing.
package unnamed;

public final class LauncherDefaults {
    private LauncherDefaults() {
    }

    public static final SuspendLauncher instance = (pressScope, position, continuation) -> kotlin.Unit.INSTANCE;
}
