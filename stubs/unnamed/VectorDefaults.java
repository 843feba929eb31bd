// Compose UI graphics' vector defaults under the name the info-card icon (ComposeLambdaWide) reads: DefaultTint is
// DefaultTintBlendMode, BlendMode.SrcIn (5 in Compose's numbering).
package unnamed;

public final class VectorDefaults {
    private VectorDefaults() {
    }

    public static final int DefaultTint = 5;
}
