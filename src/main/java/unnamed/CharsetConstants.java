package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets the code names: BYTE_CHARSET maps each char 0..255 to one byte (Base64 input). */
public final class CharsetConstants {
    private CharsetConstants() {
    }

    public static final Charset BYTE_CHARSET = StandardCharsets.ISO_8859_1;
}
