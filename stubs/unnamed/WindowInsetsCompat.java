// Stands in for AndroidX core's WindowInsetsCompat: a wrapper of the platform WindowInsets whose impl
// answers the insets and visibility of a type mask (WindowInsets.Type bits). Without platform insets
// (null) every type is empty and hidden.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final Impl impl;

    public WindowInsetsCompat(WindowInsets platformInsets) {
        this.impl = new Impl(platformInsets);
    }

    public static final class Impl {
        private final WindowInsets platformInsets;

        Impl(WindowInsets platformInsets) {
            this.platformInsets = platformInsets;
        }

        public InsetsValue getInsets(int typeMask) {
            return platformInsets == null ? InsetsValue.ZERO : InsetsValue.fromInsets(platformInsets.getInsets(typeMask));
        }

        public boolean isVisible(int typeMask) {
            return platformInsets != null && platformInsets.isVisible(typeMask);
        }
    }
}
