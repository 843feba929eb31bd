// Compose runtime's Composer.Companion under the name ComposeDefaults2 gives it: empty is Composer.Empty, the
// value of a slot that holds nothing yet (the same object as ComposeDefaults.EMPTY).
package unnamed;

public final class Loader {
    public static final Object empty = ComposeDefaults.EMPTY;

    private Loader() {
    }
}
