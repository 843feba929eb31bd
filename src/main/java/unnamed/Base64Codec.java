package unnamed;

import kotlin.io.encoding.Base64;

/**
 * kotlin.io.encoding.Base64 under the code's name: the decoder's options as plain fields (urlSafe = the URL-safe
 * alphabet, lenient = the MIME scheme, which skips symbols outside the alphabet) and its source bounds check.
 */
public final class Base64Codec {
    /** Base64.Default: the standard alphabet, strict. */
    public static final Base64Codec DEFAULT = new Base64Codec(Base64.Default);

    public final Base64 base64;
    public final boolean urlSafe;
    public final boolean lenient;

    public Base64Codec(Base64 base64) {
        this.base64 = base64;
        this.urlSafe = base64.isUrlSafe$kotlin_stdlib();
        this.lenient = base64.isMimeScheme$kotlin_stdlib();
    }

    /** Base64's checkSourceBounds(size, 0, end): throws when 0..end is not inside a source of that size. */
    public static void checkBounds(int size, int end) {
        Base64.Default.checkSourceBounds$kotlin_stdlib(size, 0, end);
    }
}
