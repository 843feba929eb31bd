// Stands in for Compose UI's Paint() factory on Android: a new AndroidPaint over an anti-aliased platform paint.
package unnamed;

import android.graphics.Paint;

public final class PaintFactory {
    private PaintFactory() {
    }

    public static PaintWrapper create() {
        return new PaintWrapper(new Paint(Paint.ANTI_ALIAS_FLAG));
    }
}
