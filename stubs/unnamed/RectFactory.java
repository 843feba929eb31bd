// Stands in for AndroidX core's WindowInsetsCompat.insetInsets(insets, left, top, right, bottom): each side taken in
// by the amount given, never below 0; the same insets come back when nothing changes.
package unnamed;

public final class RectFactory {
    private RectFactory() {
    }

    public static RectSource create(RectSource insets, int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        if (newLeft == insets.left && newTop == insets.top && newRight == insets.right && newBottom == insets.bottom) {
            return insets;
        }
        return RectSource.of(newLeft, newTop, newRight, newBottom);
    }
}
