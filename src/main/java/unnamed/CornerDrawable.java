package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * The black control column of the cover screen with the app area's inner corners rounded: the
 * column fills bounds except a band of the corner radius on the app side, where only the corner
 * pieces outside the rounded app area are painted. mirrored puts the column on the left.
 */
public final class CornerDrawable extends Drawable {
    public final boolean mirrored;
    public final int topRadius;
    public final int bottomRadius;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public CornerDrawable(boolean mirrored, int topRadius, int bottomRadius) {
        this.mirrored = mirrored;
        this.topRadius = topRadius;
        this.bottomRadius = bottomRadius;
        paint.setColor(0xFF000000);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        if (b.isEmpty()) return;
        int band = Math.min(b.width(), Math.max(topRadius, bottomRadius));
        path.rewind();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(b.left, b.top, b.right, b.bottom, Path.Direction.CW);
        // The app area seen through the band: a rectangle reaching past the band, rounded on the
        // column side, removed from the fill by the even-odd rule.
        float appLeft = mirrored ? b.right - band : b.left - band;
        float appRight = mirrored ? b.right + band : b.left + band;
        float[] radii = mirrored
                ? new float[]{topRadius, topRadius, 0, 0, 0, 0, bottomRadius, bottomRadius}
                : new float[]{0, 0, topRadius, topRadius, bottomRadius, bottomRadius, 0, 0};
        path.addRoundRect(Math.max(appLeft, b.left), b.top, Math.min(appRight, b.right), b.bottom,
                radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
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
