package unnamed;

/**
 * The navigation button a picked long-press app is stored for; the order is that of the
 * settings' back, home and recents long-press fields.
 */
public enum LaunchMode {
    BACK,
    HOME,
    RECENTS
}
