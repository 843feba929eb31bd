// Compose UI graphics' Path() factory under the name MotionFunction calls it by (a7.a is the same factory).
package unnamed;

public final class RubberBandPhysics {
    private RubberBandPhysics() {
    }

    public static OffsetAnchor create() {
        return new OffsetAnchor(new android.graphics.Path());
    }
}
