// Stand-in for miuix's HapticFeedbackConstants (a library the flip home bundles; not rebuilt): only the members the module touches.
package miuix.view;

/** miuix's haptic effects; the value is this stand-in's own. */
public final class HapticFeedbackConstants {
    public static final int MIUI_TAP_LIGHT = 268435457;

    private HapticFeedbackConstants() {
    }
}
