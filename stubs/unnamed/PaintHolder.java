// Stands in for emoji2's DefaultGlyphChecker: the text paint (size 10) it measures glyphs with.
package unnamed;

import android.text.TextPaint;

public class PaintHolder {
    public TextPaint textPaint;
}
