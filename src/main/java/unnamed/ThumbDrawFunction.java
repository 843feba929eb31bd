/*
 * Draws a track line and a round thumb down the horizontal centre of a canvas. The thumb's height
 * follows where the supplied offset falls between range.a and range.b, and the reverse flag makes
 * the track grow from the bottom instead.
 */
package unnamed;

public final class ThumbDrawFunction implements BodyLambda {

    public Producer offsetSupplier;

    public Producer sizeSupplier;

    public en range;

    public boolean reverse;

    public long trackPaintKey;

    public long thumbPaintKey;

    @Override
    public final Object invoke(Object _p) {
        Producer offset = this.offsetSupplier;
        Producer size = this.sizeSupplier;
        en range = this.range;
        boolean reverse = this.reverse;
        long trackColor = this.trackPaintKey;
        long thumbColor = this.thumbPaintKey;

        DrawScope2 $this$Canvas = (DrawScope2) _p;
        // w comes from the low 32 bits of the size and h from the high 32; the packed points below
        // use the same layout, with x low and y high.
        float w = Float.intBitsToFloat((int) ($this$Canvas.getSize() & 0xFFFFFFFFL));
        float h = Float.intBitsToFloat((int) ($this$Canvas.getSize() >> 32));
        float offsetValue = ((Number) offset.get()).floatValue();
        float sizeValue = ((Number) size.get()).floatValue();
        float min = range.a;
        // Example: w 20, h 200, range 0 to 100, offset 25 gives halfW 10, usableHeight 180,
        // progress 0.25 and centerY 55. Reversed, centerY is 145 and the track runs from y 200 up
        // to it. Progress is not clamped to 0..1.
        float progress = ((offsetValue - min) / (range.b - min));
        float halfW = w / 2.0f;
        float usableHeight = h - 2.0f * halfW;
        if (usableHeight < 0.0f) {
            usableHeight = 0.0f;
        }
        float progress2 = reverse ? 1.0f - progress : progress;
        float centerY = halfW + progress2 * usableHeight;
        {
            long startI64 = (long) Float.floatToRawIntBits(reverse ? h : 0f);
            long endI64 = (long) Float.floatToRawIntBits(centerY);
            long startPacked = startI64 << 32 | ((long) Float.floatToRawIntBits(halfW)) & 0xFFFFFFFFL;
            long endPacked = endI64 << 32 | ((long) Float.floatToRawIntBits(halfW)) & 0xFFFFFFFFL;
            DrawScope2.drawWithDefaults($this$Canvas, trackColor, startPacked, endPacked, w, 0x1E0);
        }
        {
            long centerI64 = (long) Float.floatToRawIntBits(centerY);
            // The radius is 0.72 of half the width, scaled by the size supplier: 7.2 for width 20
            // and size 1.
            DrawScope2.drawCircleDefaults($this$Canvas, thumbColor,
                    halfW * 0.72f * sizeValue,
                    (centerI64 << 32) | ((long) Float.floatToRawIntBits(halfW)) & 0xFFFFFFFFL,
                    null, 0x78);
        }
        return ph2.a;
    }
}
