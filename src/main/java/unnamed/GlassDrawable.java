package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The tinted glass fill of a LiquidGlassView: the deformed outline while the shape is dirty, else a
 * pill with half-short-side corners. Colours come from the style at draw time.
 */
public final class GlassDrawable extends Drawable {
    public final SwitchDrawer style;
    public final SmoothCurveBuilder shape;
    public final boolean blurred;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int alpha = 255;

    public GlassDrawable(SwitchDrawer style, SmoothCurveBuilder shape, boolean blurred) {
        this.style = style;
        this.shape = shape;
        this.blurred = blurred;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) return;
        int base = style.isDark() ? 0x000000 : 0xFFFFFF;
        // Without a blur behind it the tint is denser, so the content below stays readable.
        float density = blurred ? 0.28f : 0.62f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(base | Math.round(255 * density * alpha / 255f) << 24);
        if (shape.dirty) {
            canvas.drawPath(shape.fillPath, paint);
        } else {
            float radius = Math.min(bounds.width(), bounds.height()) / 2f;
            canvas.drawRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, radius, radius, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
