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

    /** NodeCoordinator.lookaheadDelegate under the name LayoutCoordinatesWrapper reads (null outside a lookahead). */
    public LookaheadLayer lookaheadLayer;

    public LookaheadLayer getLookaheadLayer() {
        return lookaheadLayer;
    }

    /** NodeCoordinator.localPositionOf(source, relativeToSource): through the root (the coordinates only translate). */
    public long localPositionOf(zu0 sourceCoordinates, long relativeToSource) {
        return x(sourceCoordinates, relativeToSource);
    }

    /** NodeCoordinator.localBoundingBoxOf(source, clipBounds): source's bounds moved into this; nothing clips here. */
    public LocationInfo localBoundingBoxOf(zu0 sourceCoordinates, boolean clipBounds) {
        long topLeft = localPositionOf(sourceCoordinates, 0L);
        long size = sourceCoordinates.Z();
        float left = OffsetValue.getX(topLeft);
        float top = OffsetValue.getY(topLeft);
        return new LocationInfo(left, top, left + (int) (size >> 32), top + (int) size);
    }

    /** NodeCoordinator.findCommonAncestor(other): the innermost coordinator both are wrapped by (or are). */
    public TextValue findCommonAncestor(TextValue other) {
        for (TextValue mine = this; mine != null; mine = mine.wrappedBy) {
            for (TextValue theirs = other; theirs != null; theirs = theirs.wrappedBy) {
                if (mine == theirs) {
                    return mine;
                }
            }
        }
        return this;
    }

    /** The layout node whose attached flag tells whether these coordinates may be used (LayoutNode.isAttached). */
    public SortOrders attachState() {
        return owner;
    }

    /** NodeCoordinator.onCoordinatesUsed: nothing waits on coordinate reads in the stand-in. */
    public void prepareCoordinates() {
    }

    /** localToRoot; the root fills the window and the screen here, so window and screen positions are root ones. */
    public long localToRoot(long relativeToLocal) {
        return c0(relativeToLocal);
    }

    public long localToWindow(long relativeToLocal) {
        return c0(relativeToLocal);
    }

    public long localToScreen(long relativeToLocal) {
        return c0(relativeToLocal);
    }

    public long windowToLocal(long relativeToWindow) {
        return OffsetValue.minus(relativeToWindow, c0(0L));
    }

    public long screenToLocal(long relativeToScreen) {
        return OffsetValue.minus(relativeToScreen, c0(0L));
    }

    /** transformToScreen(matrix): the translation to the root (4x4 column-major matrix, translation at 12 and 13). */
    public void transformMatrix(float[] matrix) {
        long origin = c0(0L);
        matrix[12] += OffsetValue.getX(origin);
        matrix[13] += OffsetValue.getY(origin);
    }

    /** transformFrom(source, matrix): sets matrix to the translation from source's space into this one's. */
    public void transformFrom(zu0 sourceCoordinates, float[] matrix) {
        long delta = localPositionOf(sourceCoordinates, 0L);
        for (int i = 0; i < 16; i++) {
            matrix[i] = (i % 5 == 0) ? 1f : 0f;
        }
        matrix[12] = OffsetValue.getX(delta);
        matrix[13] = OffsetValue.getY(delta);
    }

    /** LayoutCoordinates.size (packed IntSize) under its long name; Z() is the same. */
    public long getSize() {
        return size;
    }

    /**
     * NodeCoordinator.lookaheadDelegate under the name LayoutPassAction reads (null outside a lookahead; the same role
     * as lookaheadLayer, read there as a LookaheadPass).
     */
    public LookaheadPass lookaheadDelegate;

    public LookaheadPass getLookaheadDelegate() {
        return lookaheadDelegate;
    }

    /** NodeCoordinator.placementScope: the scope the placement blocks of the coordinators it wraps run in. */
    public LayoutDensityBase placementScope;

    /** NodeCoordinator.parentData (the layout state LayoutPassState publishes to the parent); the stand-in sets none. */
    public Object parentData;

    public Object getLayoutState() {
        return parentData;
    }

    /** The holder of this coordinator's lookahead delegate (lookaheadLayer), or null outside a lookahead. */
    public DelegatableNode getLookaheadContainer() {
        return lookaheadLayer == null ? null : new DelegatableNode(lookaheadLayer);
    }
}
