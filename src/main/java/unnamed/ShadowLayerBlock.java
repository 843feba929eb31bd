package unnamed;

import kotlin.Unit;

/**
 * Graphics-layer blocks the shortened build merged into one class, told apart by kind; owner is what
 * the block reads. Kind 22 is Modifier.shadow's block: it copies a ShadowGraphicsLayerElement's
 * elevation (dp, turned into pixels with the scope's density) as the shadow elevation, its shape and
 * clip onto the layer. The layer scope has no setters for the two shadow colours, so they are not
 * passed on. Other kinds are not in the sources.
 */
public final class ShadowLayerBlock implements BodyLambda {
    public final int kind;
    public final Object owner;

    public ShadowLayerBlock(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object argument) {
        if (this.kind == 22) {
            ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.owner;
            LayerPropertyScope scope = (LayerPropertyScope) argument;
            scope.setTranslationZ(element.elevation * scope.c());
            scope.setShape(element.shape);
            scope.setClip(element.clip);
        }
        return Unit.INSTANCE;
    }
}
