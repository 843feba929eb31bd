// Compose UI's empty Modifier (Modifier.Companion) under one more name: EMPTY is the one value (Colors.INSTANCE).
package unnamed;

public final class ModifierRoot {
    private ModifierRoot() {
    }

    public static final AnimationSpec EMPTY = Colors.INSTANCE;
}
