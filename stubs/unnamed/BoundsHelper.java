// Compose UI's Rect.toAndroidRectF under the name the cursor anchor code calls.
package unnamed;

import android.graphics.RectF;

public final class BoundsHelper {
    private BoundsHelper() {
    }

    public static RectF toRectF(StateDelegate rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
