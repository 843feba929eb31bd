package unnamed;

/** What one framework sync (SettingsController.beginSync) has delivered so far. */
public final class SyncMarker {
    /** The settings the sync last delivered, null before its first delivery. */
    public Controls delivered;
}
