// Compose UI's Modifier.Companion (the empty modifier) under another name: the same value as Colors.INSTANCE.
package unnamed;

public final class ModifierCompanion {
    private ModifierCompanion() {
    }

    public static final Colors INSTANCE = Colors.INSTANCE;
}
