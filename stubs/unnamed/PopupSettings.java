// Stand-in for Compose UI's PopupProperties as the text context menu makes it: focusable, the secure-flag policy and
// whether the popup is clipped to the screen (guess at which two flags the shortened constructor keeps).
package unnamed;

public final class PopupSettings {
    public final boolean focusable;
    public final SecureFlagMode securePolicy;
    public final boolean clippingEnabled;

    public PopupSettings(boolean focusable, SecureFlagMode securePolicy, boolean clippingEnabled) {
        this.focusable = focusable;
        this.securePolicy = securePolicy;
        this.clippingEnabled = clippingEnabled;
    }
}
