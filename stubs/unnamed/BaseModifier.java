// Stands in for Compose UI's Modifier.Companion (the empty modifier) under the name CornerInsetComposable reads it by:
// NONE is c61.a.
package unnamed;

public final class BaseModifier {
    public static final Modifier2 NONE = c61.a;

    private BaseModifier() {
    }
}
