/*
 * Layer-transform callback whose kind picks one of three effects. source and target hold producers
 * or state holders whose types depend on kind. accentColor flips or switches the effect, and scale
 * scales it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class MotionFunction implements BodyLambda {
    public final int kind;
    public Object source;
    public Object target;
    public boolean accentColor;
    public float scale;

    public MotionFunction(int kind) {
        this.kind = kind;
    }

    private Object applyKind0(Object obj) {
        Producer offsetSource = (Producer) source;
        float f = scale;
        boolean invert = accentColor;
        Producer baseSource = (Producer) target;
        LayerPropertyScope layer = (LayerPropertyScope) obj;

        // The offset is multiplied by scale and negated unless accentColor is set. For example,
        // offset 10, scale 2 and base 5 with accentColor false give translationX 5 - 20 = -15.
        float x = ((Number) offsetSource.produce()).floatValue() * f * (!invert ? -1.0f : 1.0f);
        layer.setTranslationX(((Number) baseSource.produce()).floatValue() + x);

        return UnitValue.INSTANCE;
    }

    private Object applyKind1(Object obj) {
        float f = scale;
        Producer offsetSource = (Producer) source;
        boolean invert = accentColor;
        Producer baseSource = (Producer) target;

        NodeConfig scope = (NodeConfig) obj;
        // The draw step receives density * scale as its size, along with the producers and the
        // flag; the value onDraw returns is passed back.
        float size = scope.getDensity() * f;
        OffsetAnchor selector = RubberBandPhysics.create();
        ShiftDrawer builder = new ShiftDrawer(1);
        builder.offsetSource = offsetSource;
        builder.size = size;
        builder.anchor = selector;
        builder.invert = invert;
        builder.baseSource = baseSource;
        VarHandle.storeStoreFence();
        return scope.onDraw(builder);
    }

    private Object applyKind2(Object obj) {
        boolean z = accentColor;
        AnimatableState animatableState = (AnimatableState) source;
        MutableIntStateHolder mutableIntStateHolder = (MutableIntStateHolder) target;
        float f = scale;

        LayerPropertyScope layer = (LayerPropertyScope) obj;

        // With accentColor, the layer shrinks as the value grows: value 1 gives scale 0.8 on both
        // axes. Otherwise the value multiplies a distance of readValue() + scale, or 500 when
        // readValue() is 0 or less; value 0.5 with readValue() 0 gives translationY 250.
        if (z) {
            float p0 = 1.0f - ((Number) animatableState.getCurrentValue()).floatValue() * 0.2f;
            layer.setScaleX(p0);
            layer.setScaleY(p0);
        } else {
            float x = mutableIntStateHolder.readValue() > 0 ?
                    mutableIntStateHolder.readValue() + f :
                    500.0f;
            layer.setTranslationY(((Number) animatableState.getCurrentValue()).floatValue() * x);
        }

        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return applyKind0(obj);
            case 1:
                return applyKind1(obj);
            default:
                return applyKind2(obj);
        }
    }
}
