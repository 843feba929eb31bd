package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

/**
 * Traces an outline in segments: each segment i runs from starts[i] to ends[i] (fractions of the
 * contour length) with widths[i] and colors[i]; lengths caches the measured contour lengths. The
 * trail is remeasured when dirty, and its glow follows the head of the trace.
 */
public final class OutlinePainter {
    public Paint paint;
    public PathMeasure measure;
    public Rect bounds;
    public Rect clip;
    public float[] point;
    public float[] lengths;
    public float[] starts;
    public float[] ends;
    public float[] widths;
    public int[] colors;
    public boolean dirty;
    public GlowTrail glow;
    public final Path segment = new Path();

    /** Draws the outline traced up to progress (0..1) of its first contour. */
    public void draw(Canvas canvas, Path path, float progress) {
        measure.setPath(path, true);
        float length = measure.getLength();
        if (length <= 0f) return;
        if (dirty || lengths.length == 0) {
            lengths = new float[]{length};
            if (starts.length == 0) {
                starts = new float[]{0f};
                ends = new float[]{1f};
                widths = new float[]{3f};
                colors = new int[]{0xFFFFFFFF};
            }
            dirty = false;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        for (int i = 0; i < starts.length; i++) {
            float from = starts[i] * length;
            float to = Math.min(ends[i], progress) * length;
            if (to <= from) continue;
            segment.rewind();
            measure.getSegment(from, to, segment, true);
            paint.setStrokeWidth(widths[i]);
            paint.setColor(colors[i]);
            paint.setAlpha(Math.round(255 * (1f - progress)));
            canvas.drawPath(segment, paint);
            measure.getPosTan(to, point, null);
            glow.draw(canvas, point[0], point[1], widths[i] * 4f, colors[i], 1f - progress);
        }
    }
}
