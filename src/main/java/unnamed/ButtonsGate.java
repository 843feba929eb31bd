package unnamed;

/**
 * Whether the dock's buttons are collapsed: with the feature enabled, a manual override (a long
 * press on the clock) wins; otherwise they hide while a full-screen app shows, if hideFullscreen
 * is set.
 */
public final class ButtonsGate {
    public boolean enabled;
    public boolean hideFullscreen;
    public boolean fullscreen;
    public Boolean override;
}
