/*
 * An abstract base that keeps two arrays of ten Rect-array slots and hands a WindowInsetsCompat to
 * subclasses through configure during construction.
 */
package unnamed;

import android.graphics.Rect;

public abstract class RectCache {
    public final Rect[][] rectsA = new Rect[10][];
    public final Rect[][] rectsB = new Rect[10][];

    public abstract void configure(WindowInsetsCompat windowInsetsCompat);

    public abstract WindowInsetsCompat getConfig();

    public abstract void onEnter(InsetsValue insetsValue);

    public abstract void onExit(InsetsValue insetsValue);

    public RectCache() {
        // Builds a WindowInsetsCompat from null and delegates to the other constructor.
        this(new WindowInsetsCompat(null));
    }

    public RectCache(WindowInsetsCompat windowInsetsCompat) {
        // configure runs before the subclass's field initializers, so overrides must not rely on
        // the subclass's own fields.
        configure(windowInsetsCompat);
    }

    public final void reset() {
    }
}
