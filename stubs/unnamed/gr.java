// Stand-in for Compose's Composer.Companion under its short name: a is Composer.Empty.
package unnamed;

public final class gr {
    public static final ColorDefaults a = ComposeDefaults.EMPTY;

    private gr() {
    }
}
