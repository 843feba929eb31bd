// Stands in for Compose runtime's Composer.Empty (the "nothing remembered yet" marker) under the name some
// files read it by: the same object as Composer.EMPTY / ComposeDefaults.EMPTY.
package unnamed;

public final class RememberSentinel {
    private RememberSentinel() {
    }

    public static final ColorDefaults EMPTY = ComposeDefaults.EMPTY;
}
