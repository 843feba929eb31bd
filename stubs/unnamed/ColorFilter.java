// Stands in for Compose's ColorFilter (androidx.compose.ui.graphics.ColorFilter): a wrapper of the platform
// android.graphics.ColorFilter that a draw call may apply to its paint.
package unnamed;

public class ColorFilter {
    public final android.graphics.ColorFilter nativeColorFilter;

    public ColorFilter(android.graphics.ColorFilter nativeColorFilter) {
        this.nativeColorFilter = nativeColorFilter;
    }
}
