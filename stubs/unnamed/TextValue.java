// Stands in for Compose UI's NodeCoordinator, the coordinates of one layout node or layout modifier in
// the chain (wrapped is the inner one, wrappedBy the outer one). Nothing is measured or placed here:
// size and position keep what was set, and localToRoot adds the positions up the chain.
package unnamed;

public abstract class TextValue implements zu0 {
    public TextValue wrapped;
    public TextValue wrappedBy;
    public boolean isAttached;
    /** Packed IntSize: width in the high 32 bits, height in the low 32 bits. */
    public long size;
    /** Packed IntOffset of this coordinator inside the one that wraps it. */
    public long position;

    @Override
    public boolean isAttached() {
        return isAttached;
    }

    @Override
    public long Z() {
        return size;
    }

    /** Offset (two floats, x high and y low) moved into the root's space. */
    @Override
    public long c0(long relativeToLocal) {
        float x = Float.intBitsToFloat((int) (relativeToLocal >> 32));
        float y = Float.intBitsToFloat((int) relativeToLocal);
        for (TextValue c = this; c != null; c = c.wrappedBy) {
            x += (int) (c.position >> 32);
            y += (int) c.position;
        }
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The layout node this coordinator belongs to (NodeCoordinator.layoutNode). */
    public SortOrders owner;

    /** The innermost modifier node this coordinator covers (NodeCoordinator.tail). */
    public ModifierNode tail;

    public ModifierNode getChain() {
        return tail;
    }

    /** NodeCoordinator.draw(canvas, graphicsLayer): the stand-in pipeline draws nothing. */
    public void drawInto(DrawScope4 canvas, Object graphicsLayer) {
    }

    /** The graphics-layer block last set (NodeCoordinator.updateLayerBlock): no layer is made here, it is kept. */
    public kotlin.jvm.functions.Function1 layerBlock;

    /** NodeCoordinator.updateLayerBlock(block, forceUpdateLayerParameters): keeps the block. */
    public void setLayerBlock(kotlin.jvm.functions.Function1 block, boolean forceUpdate) {
        this.layerBlock = block;
    }
}
