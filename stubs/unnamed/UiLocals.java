// Compose UI's composition locals under the name CornerInsetComposable reads them by: DENSITY is LocalDensity (ur.h).
package unnamed;

public final class UiLocals {
    public static final CompositionLocal DENSITY = ur.h;

    private UiLocals() {
    }
}
