// Stands in for AndroidX core's WindowInsetsCompat under its short name (WindowInsetsCompat is the same class under
// its long name): a holds the impl; c(view, insets) is toWindowInsetsCompat.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class al2 {
    public final WindowInsetsImpl a;

    public al2(WindowInsets insets) {
        this.a = new WindowInsetsImpl(this, insets);
    }

    /** Wraps the platform insets; with an attached view, the impl also keeps the view's root view. */
    public static al2 c(View view, WindowInsets insets) {
        al2 compat = new al2(insets);
        if (view != null && view.isAttachedToWindow()) {
            compat.a.setRootView(view.getRootView());
        }
        return compat;
    }
}
