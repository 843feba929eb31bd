// Stands in for AndroidX core's WindowInsetsCompat.Impl: the part of an al2 (WindowInsetsCompat) that answers the
// insets of a platform type mask from the platform WindowInsets (the root view and root insets are only kept).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl {
    public al2 host;
    public final WindowInsets platformInsets;
    public View rootView;

    public WindowInsetsImpl(al2 host, WindowInsets insets) {
        this.host = host;
        this.platformInsets = insets;
    }

    public WindowInsetsImpl(al2 host, WindowInsetsImpl other) {
        this(host, other.platformInsets);
    }

    public void setCompat(al2 compat) {
        this.host = compat;
    }

    public void attachTo(View view) {
        setRootView(view);
    }

    public void bindRootView(View view) {
        setRootView(view);
    }

    public void setRootView(View view) {
        this.rootView = view;
    }

    /** Re-reads what depends on the root view; nothing here. */
    public void refresh() {
    }

    public InsetsValue getInsets(int typeMask) {
        return platformInsets == null ? InsetsValue.ZERO : InsetsValue.fromInsets(platformInsets.getInsets(typeMask));
    }

    public InsetsValue getInsetsIgnoringVisibility(int typeMask) {
        return platformInsets == null ? InsetsValue.ZERO
                : InsetsValue.fromInsets(platformInsets.getInsetsIgnoringVisibility(typeMask));
    }

    public boolean isVisible(int typeMask) {
        return platformInsets != null && platformInsets.isVisible(typeMask);
    }
}
