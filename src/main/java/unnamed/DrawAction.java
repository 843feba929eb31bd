/*
 * Body lambda with two modes chosen by switching_field. Mode 0 is a draw callback: it draws the
 * content, then, when progress (a Producer) returns true, draws the bitmap held in paint with the
 * filter in brush, mirrored horizontally when reverse is set. Any other mode sets a layer's alpha
 * from a transition: zero when its current source equals its state, otherwise the animation
 * fraction scaled by the float in brush.
 */
package unnamed;

import kotlin.Unit;

public final class DrawAction implements BodyLambda {
    public final int switching_field;
    /**
     * The four Object fields are cast to different types in each mode, so they must be filled to
     * match switching_field.
     */
    public Object brush;
    public boolean reverse;
    public Object paint;
    public Object progress;

    public DrawAction(int i) {
        this.switching_field = i;
    }

    @Override // unnamed.BodyLambda
    public final Object invoke(final Object obj) {
        int i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                final Producer producer = (Producer) this.progress;
                final boolean z2 = this.reverse;
                final BitmapSource bitmapSource = (BitmapSource) this.paint;
                final ColorFilter colorFilter = (ColorFilter) this.brush;
                DelegatingDrawScope delegatingDrawScope = (DelegatingDrawScope) obj;
                // Content is drawn first so the bitmap lands on top of it.
                delegatingDrawScope.drawContent2();
                BaseDrawScope delegate = delegatingDrawScope.delegate;
                if ((Boolean) producer.invoke()) {
                    if (z2) {
                        // Mirror horizontally around the center while drawing.
                        long center = delegate.getCenter();
                        DrawContext startupInitializer = delegate.getDrawContext();
                        long size = startupInitializer.getSize();
                        // Restoring the canvas and size in finally keeps the flip from leaking
                        // into later drawing even if the bitmap draw throws.
                        startupInitializer.getCanvas().save();
                        try {
                            ((FontLoadTask) startupInitializer.transform).scale(-1.0f, 1.0f, center);
                            DrawScope2.drawBitmapDefaults$default(delegatingDrawScope, bitmapSource, 0L, 0.0f, colorFilter, 46);
                        } finally {
                            startupInitializer.getCanvas().restore(); startupInitializer.setSize(size);
                        }
                    } else {
                        DrawScope2.drawBitmapDefaults$default(delegatingDrawScope, bitmapSource, 0L, 0.0f, colorFilter, 46);
                    }
                }
                return unit;
            default:
                final ComposeState transition = (ComposeState) this.progress;
                final boolean z4 = this.reverse;
                final AnimationHolder animationHolder = (AnimationHolder) this.paint;
                // Example: fraction 0.25 and f 0.8 give alpha 0.2 when reverse is set and 0.6 when
                // it is not.
                final float f = ((FloatHolder) this.brush).value;
                ((LayerPropertyScope) obj).setAlpha(true ^ ActionConstants.equal(transition.source.current(), transition.state.getValue()) ? z4 ? animationHolder.spec.fraction() * f : (1.0f - animationHolder.spec.fraction()) * f : 0.0f);
                return unit;
        }
    }
}
