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

    /** Modifier.fillMaxWidth() (FillWholeMaxWidth). */
    public static final fe0 a = new fe0(1, 1.0f);

    /** Modifier.fillMaxHeight() (FillWholeMaxHeight). */
    public static final fe0 b = new fe0(0, 1.0f);

    /** Modifier.fillMaxSize() (FillWholeMaxSize). */
    public static final fe0 c = new fe0(2, 1.0f);
}
