// Stands in for Compose UI's AndroidPaint: a Compose Paint over a real android.graphics.Paint (paint). Setters
// write through to the platform paint; blendMode (Compose's numbering, 3 = SrcOver) and colorFilter are kept.
package unnamed;

import android.graphics.Paint;

public final class PaintWrapper {
    public final Object paint;
    public ColorFilter colorFilter;
    public int blendMode = 3;
    public int filterQuality = 1;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    private Paint platform() {
        return (Paint) paint;
    }

    /** 0 fill, 1 stroke. */
    public void setStyle(int style) {
        platform().setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    public void setAlpha(float alpha) {
        platform().setAlpha((int) Math.rint(alpha * 255.0f));
    }

    public void setColorFilter(ColorFilter colorFilter) {
        this.colorFilter = colorFilter;
    }

    public void setBlendMode(int blendMode) {
        this.blendMode = blendMode;
    }

    public void setStrokeWidth(float width) {
        platform().setStrokeWidth(width);
    }

    /** 0 butt, 1 round, 2 square. */
    public int getStrokeCap() {
        Paint.Cap cap = platform().getStrokeCap();
        return cap == Paint.Cap.ROUND ? 1 : cap == Paint.Cap.SQUARE ? 2 : 0;
    }

    public void setStrokeCap(int cap) {
        platform().setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    /** 0 miter, 1 round, 2 bevel. */
    public int getStrokeJoin() {
        Paint.Join join = platform().getStrokeJoin();
        return join == Paint.Join.ROUND ? 1 : join == Paint.Join.BEVEL ? 2 : 0;
    }

    public void setStrokeJoin(int join) {
        platform().setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    /** 0 none, else filtered. */
    public void setFilterQuality(int quality) {
        this.filterQuality = quality;
        platform().setFilterBitmap(quality != 0);
    }
}
