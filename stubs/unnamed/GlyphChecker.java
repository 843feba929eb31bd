// Stand-in for AndroidX Emoji2's DefaultGlyphChecker: the paint whose font is asked whether it has a glyph for an
// emoji sequence, and the per-thread builder the sequence is copied into.
package unnamed;

import android.text.TextPaint;

public class GlyphChecker {
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();

    public final TextPaint paint = new TextPaint();
}
