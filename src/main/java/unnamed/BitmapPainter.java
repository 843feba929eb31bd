/*
 * Paints a region of a bitmap whose size is packed into a long, width in the high 32 bits and
 * height in the low 32. The constructor checks that region against the bitmap's dimensions. onDraw
 * rounds the target surface size to whole pixels and passes it, with the current alpha, color
 * filter and filter quality, to a shared image-drawing helper. Equality and hashing look only at
 * the image, region size and filter quality, never alpha or the color filter.
 */
package unnamed;

public final class BitmapPainter extends Painter {
    public final BitmapSource image;
    /**
     * For example, a 100 by 50 region is stored as (100L << 32) | 50.
     */
    public final long srcSize;
    public ColorFilter colorFilter;
    public final long size;
    public float alpha;
    public int filterQuality;

    public BitmapPainter(BitmapSource image, long srcSize) {
        this.image = image;
        this.srcSize = srcSize;
        // Filter quality starts at 1, which toString reports as "Low".
        this.filterQuality = 1;
        // Both packed halves must be non-negative and no larger than the width and height of the
        // wrapped bitmap.
        if (((int)(this.srcSize >> 32)) >= 0 && (int)(this.srcSize & (long)0xFFFFFFFFL) >= 0 && ((int)(this.srcSize >> 32)) <= this.image.a.getWidth() && (int)(this.srcSize & (long)0xFFFFFFFFL) <= this.image.a.getHeight()) {
            this.size = srcSize;
            this.alpha = 1.0f;
            return;
        }
        String string = "Failed requirement.";
        Logger2.r(string);
        throw null;
    }

    @Override
    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public final long intrinsicSize() {
        return Dimens.packedSize(this.size);
    }

    @Override
    public final void onDraw(DelegatingDrawScope editor) {
        BaseDrawScope surface = editor.delegate;
        // Destination size: the surface size rounded to whole pixels and packed into a long
        long dstSize = (long) Math.round(Float.intBitsToFloat((int) (surface.a() >> 32))) << 32
                | Math.round(Float.intBitsToFloat((int) (surface.a() & 0xFFFFFFFFL))) & 0xFFFFFFFFL;
        float f = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        int n = this.filterQuality;
        DrawScope2.drawImageDefaults$default(editor, this.image, this.srcSize, dstSize, f, colorFilter, n, 328);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof BitmapPainter)) return false;
            BitmapPainter bitmapPainter = (BitmapPainter) other;
            if (!(Objects2.j(this.image, bitmapPainter.image))) return false;
            if (!IntOffset.b(0L, 0L)) return false;
            if (!IntSize2.isSame(this.srcSize, bitmapPainter.srcSize)) return false;
            // Alpha and colorFilter are deliberately left out, so two painters differing only in
            // those compare equal.
            if (!(this.filterQuality == bitmapPainter.filterQuality)) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = FormatUtils.f(0L, this.image.hashCode() * 31, 31);
        n = FormatUtils.f(this.srcSize, n, 31);
        // Uses the same image, size and quality fields that equals compares, keeping hashCode
        // consistent with equals.
        return Integer.hashCode(this.filterQuality) + n;
    }

    @Override
    public final String toString() {
        String string = "Unknown";
        StringBuilder stringBuilder = new StringBuilder("BitmapPainter(image=");
        stringBuilder = stringBuilder.append(this.image).append(", srcOffset=").append(IntOffset.e(0L)).append(", srcSize=").append(IntSize2.format(this.srcSize)).append(", filterQuality=");
        int n = this.filterQuality;
        // Any value outside 0 to 3 prints as "Unknown".
        CharSequence charSequence = n == 0 ? "None" : (n == 1 ? "Low" : (n == 2 ? "Medium" : (n == 3 ? "High" : string)));
        return stringBuilder.append(charSequence).append(')').toString();
    }
}
