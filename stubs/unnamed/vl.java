// Kotlin's kotlin.text.Charsets under its short name: a is UTF_8 (the served class's field).
package unnamed;

import java.nio.charset.Charset;

public final class vl {
    public static final Charset a = kotlin.text.Charsets.UTF_8;

    private vl() {
    }
}
