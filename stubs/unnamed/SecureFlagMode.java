// Stand-in for Compose UI's SecureFlagPolicy: whether a popup window takes FLAG_SECURE from its parent or sets it itself.
package unnamed;

public enum SecureFlagMode {
    Inherit,
    SecureOn,
    SecureOff
}
