// Stands in for Compose animation-core's Offset.VectorConverter: an Offset (OffsetValue, packed floats) to an
// AnimationVector2D (x, y) and back.
package unnamed;

public final class OffsetAnimationDefaults {
    private OffsetAnimationDefaults() {
    }

    public static final ValueConverter converter = new ValueConverter(
            offset -> {
                long packed = ((OffsetValue) offset).packedValue;
                return new ValueVector2D(OffsetValue.getX(packed), OffsetValue.getY(packed));
            },
            vector -> OffsetValue.wrap(OffsetValue.pack(((ValueVector2D) vector).v1, ((ValueVector2D) vector).v2)));
}
