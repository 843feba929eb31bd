// Compose UI's Offset boxing (a packed x/y long as an Offset object) under the name PanelAnimationLambda calls: the
// same as OffsetValue.box.
package unnamed;

public final class PackedOffset {
    private PackedOffset() {
    }

    public static OffsetValue box(long packed) {
        return OffsetValue.box(packed);
    }
}
