/*
 * Holds shadow settings: elevation, shape, clip flag and two colours. create and update each wrap
 * the element in a new layer block. update swaps the block on an existing node and, when the
 * node's coordinator is attached, pushes the block to the wrapped layer. equals compares all five
 * fields, and hashCode combines them with a multiplier of 31.
 */
package unnamed;

public final class ShadowGraphicsLayerElement extends ModifierElement2 {
    public float elevation;
    public ContentFactory2 shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ShadowGraphicsLayerElement o)) return false;
        // Float and colour fields are compared through helpers rather than ==, and shapes are
        // compared through a null-tolerant equality helper.
        return ShapeSpec.floatEquals(this.elevation, o.elevation)
                && ActionConstants.equalsOrNull(this.shape, o.shape)
                && this.clip == o.clip
                && ColorValue.colorEquals(this.ambientColor, o.ambientColor)
                && ColorValue.colorEquals(this.spotColor, o.spotColor);
    }

    @Override
    public final ModifierNode create() {
        // The block kind here is the same as the one update uses, so created and updated nodes get
        // equivalent blocks.
        return new ShadowGraphicsLayerNode(new ShadowLayerBlock(22, this));
    }

    @Override
    public final void update(ModifierNode node) {
        ShadowGraphicsLayerNode sf1 = (ShadowGraphicsLayerNode) node;
        var layerBlock = new ShadowLayerBlock(22, this);
        sf1.layerBlock = layerBlock;
        // When the coordinator is not attached, only the node's stored block changes and no layer
        // is touched.
        if (sf1.coordinator.isAttached) {
            TextValue layer = NodeKinds.requireCoordinator(sf1, 2).wrapped;
            if (layer != null) {
                layer.setLayerBlock(layerBlock, true);
            }
        }
    }

    @Override
    public final int hashCode() {
        int i = Float.hashCode(this.elevation) * 31;
        // Fields are folded in declaration order, each step multiplying by 31, ending with the
        // spot colour's hash added.
        i = HashHelper.hashBoolean((this.shape.hashCode() + i) * 31, 31, this.clip);
        i = HashHelper.hashLong(this.ambientColor, i, 31);
        return Long.hashCode(this.spotColor) + i;
    }

    @Override
    public final String toString() {
        return "ShadowGraphicsLayerElement(elevation=" + ShapeSpec.floatToString(elevation) + ", shape=" + shape + ", clip=" + clip + ", ambientColor=" + ColorValue.colorToString(ambientColor) + ", spotColor=" + ColorValue.colorToString(spotColor) + ')';
    }
}
