package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import java.text.BreakIterator;

/**
 * Small helpers shared under one name: the camera parts IconRenderer draws for the ruyi frame, and
 * Compose text's character-boundary search (findFollowingBreak / findPrecedingBreak) that the
 * selection handles use.
 */
public final class SharedUtils {
    /** Radius of the ruyi camera ring, wide enough for the lower lens and the flash below it. */
    public static final float RING_RADIUS = 132f;

    private SharedUtils() {
    }

    /** A plain fill: the shader a previous part left is cleared, so the colour shows. */
    public static void applyColor(Paint paint, int color) {
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    /** The dark camera island with a brushed-metal rim, centred at (x, y). */
    public static void drawRing(Canvas canvas, Paint paint, float x, float y) {
        applyColor(paint, -16316407);
        canvas.drawCircle(x, y, RING_RADIUS + 3f, paint);
        paint.setShader(new LinearGradient(x - RING_RADIUS, y - RING_RADIUS, x + RING_RADIUS, y + RING_RADIUS,
                new int[]{-3749943, -9473418, -5197131, -10065554}, new float[]{0.0f, 0.35f, 0.7f, 1.0f},
                Shader.TileMode.CLAMP));
        canvas.drawCircle(x, y, RING_RADIUS, paint);
        applyColor(paint, -16447992);
        canvas.drawCircle(x, y, RING_RADIUS - 8f, paint);
    }

    /** A lens of radius r: dark rim, glass with a lit upper left, pupil and a soft reflection. */
    public static void drawLens(Canvas canvas, Paint paint, float x, float y, float r) {
        applyColor(paint, -15262686);
        canvas.drawCircle(x, y, r + 5f, paint);
        paint.setShader(new RadialGradient(x - 0.18f * r, y - 0.24f * r, r,
                new int[]{-14405303, -16051168, -16645114}, new float[]{0.0f, 0.48f, 1.0f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(x, y, r, paint);
        applyColor(paint, -16645371);
        canvas.drawCircle(x, y, 0.43f * r, paint);
        applyColor(paint, 1481403793);
        canvas.drawOval(x - 0.42f * r, y - 0.52f * r, x + 0.17f * r, y - 0.17f * r, paint);
    }

    /** The next character boundary after offset, or the text's length. */
    public static int nextBoundary(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int next = iterator.following(Math.min(Math.max(offset, 0), text.length()));
        return next == BreakIterator.DONE ? text.length() : next;
    }

    /** The character boundary before offset, or 0. */
    public static int previousBoundary(String text, int offset) {
        BreakIterator iterator = BreakIterator.getCharacterInstance();
        iterator.setText(text);
        int previous = iterator.preceding(Math.min(Math.max(offset, 0), text.length()));
        return previous == BreakIterator.DONE ? 0 : previous;
    }
}
