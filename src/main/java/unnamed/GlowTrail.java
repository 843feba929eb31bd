/*
 * Draws one circle whose radial gradient fades from the colour at the centre, with its alpha
 * scaled, to fully transparent at the radius.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

/** A soft radial glow drawn at the head of a traced outline. */
public final class GlowTrail {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void draw(Canvas canvas, float x, float y, float radius, int color, float strength) {
        if (radius <= 0f || strength <= 0f) return;
        // Strength above 1 is capped, so colour alpha 200 with strength 0.5 gives 100.
        int alpha = Math.round(Math.min(1f, strength) * (color >>> 24));
        int center = (color & 0xFFFFFF) | alpha << 24;
        paint.setShader(new RadialGradient(x, y, radius, center, color & 0xFFFFFF, Shader.TileMode.CLAMP));
        canvas.drawCircle(x, y, radius, paint);
    }
}
