package unnamed;

/**
 * Compose UI's BlockGraphicsLayerModifier node (as Modifier.shadow makes it): its layer block sets
 * the layer properties each time the layer is updated.
 */
public final class ShadowGraphicsLayerNode extends ModifierNode {
    public BodyLambda layerBlock;

    public ShadowGraphicsLayerNode(BodyLambda layerBlock) {
        this.layerBlock = layerBlock;
    }
}
