// Stand-in for Compose's Composer.Companion: holds Composer.Empty, the value of a slot that holds nothing yet.
package unnamed;

public final class ComposeDefaults {
    public static final ComposeDefaults INSTANCE = new ComposeDefaults();
    /** Composer.Empty. The other fields are the same object under the names the code uses. */
    public static final ColorDefaults EMPTY = new ColorDefaults(-1);
    public static final ColorDefaults empty = EMPTY;
    public static final ColorDefaults EMPTY_SENTINEL = EMPTY;
    public static final ColorDefaults EMPTY_VALUE = EMPTY;
    public static final ColorDefaults SENTINEL = EMPTY;
    public static final ColorDefaults colorDefaults = EMPTY;
    public static final ColorDefaults a = EMPTY;

    private ComposeDefaults() {
    }
}
