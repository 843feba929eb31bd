// Compose foundation's size and padding modifiers under the short name the code uses. Nothing is measured
// here, so each gives back the modifier it was called on.
package unnamed;

public final class g22 {
    private g22() {
    }

    /** Modifier.wrapContentSize(). */
    public static f61 j(f61 modifier) {
        return modifier;
    }

    /** Modifier.size(width.dp, height.dp). */
    public static f61 f(f61 modifier, float width, float height) {
        return modifier;
    }

    /** Modifier.size(size.dp). */
    public static f61 e(f61 modifier, float size) {
        return modifier;
    }

    /** Modifier.height(height.dp). */
    public static f61 b(f61 modifier, float height) {
        return modifier;
    }
}
