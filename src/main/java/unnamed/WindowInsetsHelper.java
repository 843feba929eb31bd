/*
 * Wraps a view's root window insets in al2, then binds its implementation to the root view and
 * refreshes it before returning the wrapper; a view without root insets, such as one not attached
 * to a window, gives null.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {

    public static al2 getRootWindowInsetsCompat(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        al2 wrap = al2.c(null, rootWindowInsets);
        WindowInsetsImpl windowInsetsImpl = wrap.a;
        windowInsetsImpl.setCompat(wrap);
        View rootView = view.getRootView();
        windowInsetsImpl.attachTo(rootView);
        windowInsetsImpl.bindRootView(rootView);
        windowInsetsImpl.refresh();
        return wrap;
    }
}
