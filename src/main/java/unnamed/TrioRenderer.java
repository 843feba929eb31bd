package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * Draws the dock's status trio in a 120-unit box around (60, 60): a battery ring whose arc follows
 * the level, Wi-Fi arcs (or the mobile network type) in the centre, and the battery percentage
 * below. Sizes and weights follow the trio settings.
 */
public final class TrioRenderer {
    public Paint paint;
    public Paint textPaint;
    public Rect textBounds;
    /** The battery ring. */
    public RectF bounds;
    /** The three Wi-Fi arcs, smallest first. */
    public Path[] paths;
    public TrioState state;
    private Typeface measuredFace;
    public Typeface defaultTypeface;
    public Typeface typeface;
    public Typeface batteryTypeface;
    public Typeface networkTypeface;
    public ModuleConfig settings;
    /** Requested, applied and path Wi-Fi scales, in percent. */
    public int scale;
    public int appliedScale;
    public int pathScale;
    public int wifiStroke = 100;
    public int batteryWeight = 100;
    public int networkWeight = 100;
    public float wifiStrokeWidth = 6f;

    /** Rebuilds the Wi-Fi arcs at a scale in percent. */
    public void applyScale(int scale) {
        this.scale = scale;
        if (pathScale != scale || paths[0].isEmpty()) {
            float unit = scale / 100f;
            for (int i = 0; i < paths.length; i++) {
                float radius = (11f + 11f * i) * unit;
                Path path = paths[i];
                path.rewind();
                path.addArc(60f - radius, 72f - radius, 60f + radius, 72f + radius, 225f, 90f);
            }
            pathScale = scale;
        }
        appliedScale = scale;
    }

    /** Sets the Wi-Fi arc stroke from its setting in percent (100 gives 6 units). */
    public void setWifiStroke(int percent) {
        wifiStrokeWidth = 6f * percent / 100f;
    }

    public void draw(Canvas canvas, BatteryState status, int color) {
        ModuleConfig config = settings;
        if (config != null && config.trioWifiScale != appliedScale) {
            applyScale(config.trioWifiScale);
        }
        Paint paint = this.paint;
        int alpha = color >>> 24;
        int faint = (color & 0xFFFFFF) | Math.round(alpha * 0.25f) << 24;
        // Battery ring: a faint track and an arc for the level, clockwise from the top.
        float ring = 7f * (config == null ? 100 : config.trioStroke) / 100f;
        paint.setShader(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(ring);
        paint.setColor(faint);
        canvas.drawOval(bounds, paint);
        if (status.level > 0) {
            paint.setColor(color);
            canvas.drawArc(bounds, -90f, 360f * Math.min(100, status.level) / 100f, false, paint);
        }
        if (status.isWifi()) {
            paint.setStrokeWidth(wifiStrokeWidth);
            for (int i = 0; i < paths.length; i++) {
                // wifiLevel counts bars 0..3; the smallest arc shows from one bar.
                paint.setColor(i < status.wifiLevel ? color : faint);
                canvas.drawPath(paths[i], paint);
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(status.wifiLevel > 0 ? color : faint);
            canvas.drawCircle(60f, 72f, wifiStrokeWidth * 0.6f, paint);
        } else {
            String text = status.airplaneMode ? "✈"
                    : !status.networkTypeText.isEmpty() ? status.networkTypeText : "—";
            float size = 30f * (config == null ? 100 : config.trioNetworkScale) / 100f;
            drawText(canvas, text, 60f, 60f + size * 0.36f, size,
                    networkTypeface != null ? networkTypeface : typeface, color);
        }
        if ((config == null || config.trioBatteryNumber) && status.level >= 0) {
            float size = 20f * (config == null ? 100 : config.trioBatteryScale) / 100f;
            drawText(canvas, status.charging ? status.level + "+" : String.valueOf(status.level),
                    60f, 101f, size, batteryTypeface != null ? batteryTypeface : typeface, color);
        }
    }

    public void drawText(Canvas canvas, String text, float cx, float baseline, float size, Typeface face, int color) {
        Paint paint = textPaint;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTypeface(face);
        paint.setTextSize(size);
        TrioState cache = state;
        if (cache.text == null || !cache.text.equals(text) || cache.textSize != size || measuredFace != face) {
            cache.text = text;
            cache.textSize = size;
            measuredFace = face;
            cache.width = paint.measureText(text);
        }
        // The label paint aligns left, so the text is centred by its measured width.
        canvas.drawText(text, cx - cache.width / 2f, baseline, paint);
    }
}
