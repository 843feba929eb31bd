// Stand-in for Compose's AndroidImageBitmap (an ImageBitmap over an android Bitmap); a is the bitmap.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSource {
    public final Bitmap a;

    public BitmapSource(Bitmap a) {
        this.a = a;
    }
}
