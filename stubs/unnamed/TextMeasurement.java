// Stands in for Compose UI text's MultiParagraphIntrinsics: the intrinsic widths of a text in one
// style. Measured with a platform Paint at the style's font size (14 sp when unspecified), without
// spans or placeholders: the widest line is the max width, the widest word the min width.
package unnamed;

import android.graphics.Paint;

import java.util.List;

public final class TextMeasurement {
    private final String text;
    private final Paint paint = new Paint();

    public TextMeasurement(String text, ColorToken style, List spans, List placeholders, FontResolver resolver,
            Constraints density) {
        this.text = text;
        float size = Float.intBitsToFloat((int) style.fontSize);
        if (Float.isNaN(size)) size = 14f;
        paint.setTextSize(size * density.getMinValue() * density.getMaxValue());
    }

    public final float maxIntrinsicWidth() {
        float widest = 0f;
        for (String line : text.split("\n", -1)) widest = Math.max(widest, paint.measureText(line));
        return widest;
    }

    public final float minIntrinsicWidth() {
        float widest = 0f;
        for (String word : text.split("\\s+")) widest = Math.max(widest, paint.measureText(word));
        return widest;
    }
}
