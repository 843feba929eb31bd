// Compose composition locals under the name the preview samples (PreviewSamplesKt) read them by: CONSTRAINTS is
// LocalDensity (ur.h; the code casts it to Constraints, the Density name most files use). CONSTANT is a third local
// of the list preview whose identity is not in the first commit (guess: an unknown local, null unless provided).
package unnamed;

public final class Locals {
    private Locals() {
    }

    public static final CompositionLocal CONSTRAINTS = ur.h;

    public static final CompositionLocal CONSTANT = new CompositionLocal(() -> null);
}
