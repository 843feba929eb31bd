// The empty Modifier (Modifier.Companion, Colors.INSTANCE) under the name some files read it by.
package unnamed;

public final class ModifierDefaults {
    private ModifierDefaults() {
    }

    public static final AnimationSpec NONE = Colors.INSTANCE;
}
