/*
 * Text span that, on each draw, applies its alpha to the paint and sets the paint's shader to the
 * one the provider currently holds.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientSpanStyle extends CharacterStyle implements UpdateAppearance {
    public float alpha;

    public ShaderSource shaderProvider;

    public cj1 colorState;

    public SpanPaintHolder spanPaint;

    @Override
    public final void updateDrawState(TextPaint tp) {
        // UpdateAppearance marks the span as changing only appearance, so a change needs a redraw,
        // not a relayout.
        CoroutineLauncher.applyAlpha(tp, alpha);
        tp.setShader((Shader) shaderProvider.getValue());
    }
}
