// Stands in for AndroidX core's TypefaceCompat.createFromFontInfo: the typeface of fetched fonts, built
// by the platform's FontsContract.
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.provider.FontsContract;

public final class TypefaceFactory {
    private TypefaceFactory() {
    }

    public static Typeface create(Context context, FontFetchResult[] fonts) {
        FontsContract.FontInfo[] infos = new FontsContract.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) infos[i] = fonts[i].info;
        return FontsContract.buildTypeface(context, null, infos);
    }
}
