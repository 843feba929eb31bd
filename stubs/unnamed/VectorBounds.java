// Stands in for Animatable's default bounds (Compose animation-core's negative/positiveInfinityBounds1D..4D): no
// bound in any component.
package unnamed;

public final class VectorBounds {
    private VectorBounds() {
    }

    private static final float LOW = Float.NEGATIVE_INFINITY;
    private static final float HIGH = Float.POSITIVE_INFINITY;

    /**
     * Public here, while Compose keeps these bound vectors private inside Animatable.kt.
     */
    public static final ValueVector1D LOWER_1D = new ValueVector1D(LOW);
    public static final ValueVector1D UPPER_1D = new ValueVector1D(HIGH);
    public static final ValueVector2D LOWER_2D = new ValueVector2D(LOW, LOW);
    public static final ValueVector2D UPPER_2D = new ValueVector2D(HIGH, HIGH);
    public static final ValueVector3D LOWER_3D = new ValueVector3D(LOW, LOW, LOW);
    public static final ValueVector3D UPPER_3D = new ValueVector3D(HIGH, HIGH, HIGH);
    public static final ValueVector4D LOWER_4D = new ValueVector4D(LOW, LOW, LOW, LOW);
    public static final ValueVector4D UPPER_4D = new ValueVector4D(HIGH, HIGH, HIGH, HIGH);
}
