// Compose runtime's Composer.Companion under the name ScreenContentLambda gives it: EMPTY is Composer.Empty, the value
// of a slot that holds nothing yet (the same object as ComposeDefaults.EMPTY).
package unnamed;

public final class ComposerDefaults {
    public static final Object EMPTY = ComposeDefaults.EMPTY;

    private ComposerDefaults() {
    }
}
