// Stands in for Compose's ComposableLambda as a composable function value of three parameters
// (p1, p2, p3, composer, changed). Only the call the callers make is here.
package unnamed;

public interface ComposableContent {
    /** Composes the content for the three arguments. */
    void render(Object p1, Object p2, Object p3, UiComposer composer, int changed);
}
