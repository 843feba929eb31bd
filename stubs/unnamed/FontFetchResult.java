// Stands in for AndroidX core's FontsContractCompat.FontInfo: one font a font provider returned, with
// its result code (0 OK) and file URI; it wraps the platform's FontsContract.FontInfo it came from.
package unnamed;

import android.net.Uri;
import android.provider.FontsContract;

public final class FontFetchResult {
    public final FontsContract.FontInfo info;
    public final int statusCode;
    public final Uri fileUri;

    public FontFetchResult(FontsContract.FontInfo info) {
        this.info = info;
        this.statusCode = info.getResultCode();
        this.fileUri = info.getUri();
    }
}
