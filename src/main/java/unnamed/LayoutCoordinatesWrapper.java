/*
 * Exposes a LookaheadLayer as layout coordinates. Most conversions delegate to the layer's
 * coordinator and shift the point by anchorOffset, the gap between this wrapper's view of the root
 * and the coordinator's view of it. localPositionOf works in whole-pixel integer offsets packed
 * into a long and converts its result to packed float offsets. getParentCoordinates and the
 * non-wrapper path of localPositionOf check attachment first.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements LayoutCoords {
    public LookaheadLayer delegate;

    /**
     * Takes the root layer's coordinates as seen from this wrapper and subtracts the coordinator's
     * position of the root coordinator.
     */
    public long anchorOffset() {
        LookaheadLayer delegateRoot = RenderInvalidator.findRoot(delegate);
        return OffsetValue.minus(localPositionOf(delegateRoot.coordinates, 0L), delegate.coordinator.localPositionOf(delegateRoot.coordinator, 0L));
    }

    @Override
    public LocationInfo localBoundingBoxOf(LayoutCoords sourceCoordinates, boolean clipBounds) {
        return delegate.coordinator.localBoundingBoxOf(sourceCoordinates, clipBounds);
    }

    @Override
    public long localPositionOf(LayoutCoords sourceCoordinates, long relativeToSource) {
        LookaheadLayer rightLookahead = delegate;
        // When both sides are wrappers, their lookahead positions are compared directly in integer
        // pixels.
        if (sourceCoordinates instanceof LayoutCoordinatesWrapper) {
            LookaheadLayer targetWrapper = ((LayoutCoordinatesWrapper) sourceCoordinates).delegate;
            targetWrapper.coordinator.prepareCoordinates();
            TextValue commonAncestor = rightLookahead.coordinator.findCommonAncestor(targetWrapper.coordinator);
            LookaheadLayer commonLookahead = commonAncestor.getLookaheadLayer();
            // With a shared lookahead ancestor, both sides are measured in it: the source position
            // plus the rounded relativeToSource, minus this side's position.
            if (commonLookahead != null) {
                long offset = IntPoint.plus(targetWrapper.positionInAncestor(commonLookahead, false), OffsetMath.round(relativeToSource));
                long offset2 = rightLookahead.positionInAncestor(commonLookahead, false);
                long diff = IntPoint.minus(offset, offset2);
                // Converts the integer pair to float offset bits, with each 32-bit half becoming a
                // float's raw bits. For example, x 3 and y -2 become 3.0f and -2.0f in the high
                // and low halves.
                return ((long) Float.floatToRawIntBits((int) (diff >> 32)) << 32) | (Float.floatToRawIntBits((int) (diff & 4294967295L)) & 4294967295L);
            }
            // Without a shared lookahead ancestor, each side is taken to its own root with the
            // root position included, and the roots' wrapping coordinators resolve the difference.
            LookaheadLayer right = RenderInvalidator.findRoot(targetWrapper);
            long rightOffset = targetWrapper.positionInAncestor(right, false);
            long offset2 = IntPoint.plus(rightOffset, right.position);
            long offset4 = OffsetMath.round(relativeToSource);
            long offset3 = IntPoint.plus(offset2, offset4);
            LookaheadLayer left = RenderInvalidator.findRoot(rightLookahead);
            long leftOffset = rightLookahead.positionInAncestor(left, false);
            long offset4Diff = IntPoint.plus(leftOffset, left.position);
            long commonBase = IntPoint.minus(offset3, offset4Diff);
            long packedBase = ((long) Float.floatToRawIntBits((int) (commonBase >> 32)) << 32) | (Float.floatToRawIntBits((int) (commonBase & 4294967295L)) & 4294967295L);
            return left.coordinator.wrappedBy.localPositionOf(right.coordinator.wrappedBy, packedBase);
        }

        // When the source is not a wrapper, the path goes through this layer's root, and then the
        // root coordinator, or the one wrapping it, places the source.
        LookaheadLayer rootWrapper = RenderInvalidator.findRoot(rightLookahead);
        TextValue rootLookahead = rootWrapper.coordinator;
        long sourceToRoot = localPositionOf(rootWrapper.coordinates, relativeToSource);
        long rootPosition = rootWrapper.position;
        long rootOffset = ((long) Float.floatToRawIntBits((int) (rootPosition >> 32)) << 32) | (Float.floatToRawIntBits((int) (rootPosition & 4294967295L)) & 4294967295L);

        long offset = OffsetValue.minus(sourceToRoot, rootOffset);
        if (!rootLookahead.attachState().attached) {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // Attachment is checked before the coordinator is prepared and queried.
        rootLookahead.prepareCoordinates();

        return OffsetValue.plus(offset, (rootLookahead.wrappedBy != null ? rootLookahead.wrappedBy : rootLookahead).localPositionOf(sourceCoordinates, 0L));
    }

    @Override
    public LayoutCoords getParentCoordinates() {
        if (!isAttached()) {
            Assertions.fail("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent is the lookahead layer of whatever wraps the owner's outer coordinator. The
        // result is null when nothing wraps it or the wrapper has no lookahead layer.
        TextValue layoutNode = ((TextValue) delegate.coordinator.owner.nodes.outerCoordinator).wrappedBy;
        if (layoutNode != null) {
            LookaheadLayer parent = layoutNode.getLookaheadLayer();
            if (parent != null) {
                return parent.coordinates;
            }
        }
        return null;
    }

    @Override
    public long windowToLocal(long sourceCoordinates) {
        // windowToLocal and screenToLocal add anchorOffset after the coordinator converts the
        // point; the local-to conversions below add it before.
        return OffsetValue.plus(delegate.coordinator.windowToLocal(sourceCoordinates), anchorOffset());
    }

    @Override
    public long localToScreen(long localCoordinates) {
        return delegate.coordinator.localToScreen(OffsetValue.plus(localCoordinates, anchorOffset()));
    }

    @Override
    public long localToWindow(long relativePosition) {
        return delegate.coordinator.localToWindow(OffsetValue.plus(relativePosition, anchorOffset()));
    }

    @Override
    public long localToRoot(long localPosition) {
        return delegate.coordinator.localToRoot(OffsetValue.plus(localPosition, anchorOffset()));
    }

    @Override
    public boolean isAttached() {
        return delegate.coordinator.attachState().attached;
    }

    @Override
    public long relativePositionOf(LayoutCoords sourceCoordinates, long relativeToSource) {
        return localPositionOf(sourceCoordinates, relativeToSource);
    }

    @Override
    public long getSize() {
        // Width goes in the high 32 bits and height in the low; 100 by 50 packs as (100 << 32) |
        // 50.
        return (((long) delegate.width) << 32) | (delegate.height & 4294967295L);
    }

    @Override
    public long screenToLocal(long boundsSize) {
        return OffsetValue.plus(delegate.coordinator.screenToLocal(boundsSize), anchorOffset());
    }

    @Override
    public void transformMatrix(float[] matrix) {
        // Matrix transforms go straight to the coordinator with no anchorOffset applied.
        delegate.coordinator.transformMatrix(matrix);
    }

    @Override
    public void transformFrom(LayoutCoords parentCoordinates, float[] matrix) {
        delegate.coordinator.transformFrom(parentCoordinates, matrix);
    }
}
