// Stands in for Compose UI graphics' asAndroidBitmap: the android Bitmap an ImageBitmap wraps.
package unnamed;

import android.graphics.Bitmap;

public final class BitmapConversions {
    private BitmapConversions() {
    }

    public static Bitmap toBitmap(BitmapSource image) {
        return image.a;
    }
}
