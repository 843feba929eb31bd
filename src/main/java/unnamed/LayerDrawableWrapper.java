package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

/**
 * A view background of stacked layers whose owner keeps some layer bounds itself.
 * Kind 0: a plain stack (the flip home's registry drawable).
 * Kind 1: a LiquidGlassView's blur + glass pair; the platform blur layer keeps the outset bounds
 * the view computes, so after a bounds change they are applied again.
 */
public final class LayerDrawableWrapper extends LayerDrawable {
    public final Object owner;
    public final int kind;

    public LayerDrawableWrapper(Object owner, Drawable[] layers, int kind) {
        super(layers);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        if (kind == 1) {
            LiquidGlassView view = (LiquidGlassView) owner;
            if (view.blurDrawable != null && getNumberOfLayers() > 0 && getDrawable(0) == view.blurDrawable) {
                try {
                    view.updateDrawableBounds();
                } catch (ReflectiveOperationException e) {
                    // The next updateBackground pass records the failure and drops the blur.
                }
            }
        }
    }
}
