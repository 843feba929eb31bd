// Stands in for the container composable a text list's rows are laid out in: its content runs once with no scope
// (nothing is laid out or drawn here).
package unnamed;

public final class ListItemRow {
    private ListItemRow() {
    }

    public static void render(Object modifier, ComposableLambdaImpl content, UiComposer composer, int changed) {
        // The content's changed bits sit in bits 4..6 of the container's; they become its own low bits.
        content.f(null, composer, (changed >> 3) & 14);
    }
}
