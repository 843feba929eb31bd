// Stands in for emoji2's TypefaceEmojiSpan: a replacement span for one emoji with its metadata, measured width
// and scale. Nothing is drawn here; its size is the recorded width (0 while unmeasured).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public class EmojiSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int width;
    public float scale;
    public MetadataItem emojiData;

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return Math.max(width, 0);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }
}
