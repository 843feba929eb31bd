/*
 * A single callback whose work is chosen by kind at construction, taking its two inputs from
 * argument and target and the call's own parameter. Kind 0 reports a size change, kind 1 places a
 * measurable at a packed position, kind 2 draws an oval whose color alpha is scaled by a fraction,
 * and any other kind draws a filled oval with a second oval over it. Every branch returns the Unit
 * read at the start.
 */
package unnamed;

import kotlin.Unit;

public final class ActionLambda implements BodyLambda {
    public final int kind;

    /**
     * Packed long input: previous size for kind 0, position for kind 1, color for every other
     * kind.
     */
    public long argument;
    /**
     * Cast per kind to a callback, a measurable, a fraction holder (null allowed) or an alpha
     * state; a wrong type throws ClassCastException.
     */
    public Object target;

    public ActionLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        Unit unit = ph2.a;
        switch (i) {
            case 0:
                long previousSize = this.argument;
                BodyLambda callback = (BodyLambda) this.target;
                zu0 layoutCoordinates = (zu0) object;
                long size = layoutCoordinates.Z();
                // The callback fires only when the new packed size differs from the stored one;
                // equal sizes do nothing.
                if (!IntSize2.isEqual(previousSize, size)) {
                    callback.invoke(IntSize2.box(size));
                }
                return unit;
            case 1:
                LayoutMeasurable layoutMeasurable = (LayoutMeasurable) this.target;
                long position = this.argument;
                LayoutDensityBase measureScope = (LayoutDensityBase) object;
                LayoutDensityBase.place(measureScope, layoutMeasurable, position);
                return unit;
            case 2:
                LazyHolder2 fractionState = (LazyHolder2) this.target;
                long color = this.argument;
                DrawScope2 drawScope = (DrawScope2) object;
                // A null holder keeps full alpha; otherwise the fraction is clamped to 0..1, so
                // 1.5 acts as 1 and 0.5 turns a color alpha of 0.8 into 0.4.
                float fraction = 1.0f;
                if (fractionState != null) {
                    fraction = FlipStatusUtilsKt.clampFloat(((Number) fractionState.getValue()).floatValue(), 0.0f, 1.0f);
                }
                DrawScope2.drawOvalDefaults(drawScope, Offsets.withAlpha(Offsets.alphaOf(color) * fraction, color), 0L, 0L, 0.0f, null, 0, 126);
                return unit;
            default:
                long fillColor = this.argument;
                StateHolder3 overlayAlpha = (StateHolder3) this.target;
                DrawScope2 overlayScope = (DrawScope2) object;
                DrawScope2.drawOvalDefaults(overlayScope, fillColor, 0L, 0L, 0.0f, null, 0, 126);
                // Drawn after the fill so it lies over it, with the alpha read from the state at
                // draw time.
                DrawScope2.drawOvalDefaults(overlayScope, Offsets.BASE, 0L, 0L, ((Number) overlayAlpha.getValue()).floatValue(), null, 0, 118);
                return unit;
        }
    }
}
