/*
 * Wraps a BaseDrawScope and forwards its drawing and unit calls, while tracking which draw node is
 * currently drawing so drawContent can continue down the modifier chain. drawNode swaps the shared
 * draw context to a node's coordinator, canvas, size and draw block, lets the node draw, and
 * restores everything. drawInternal, reached through drawContent, finds the next draw node after
 * the current one and hands it to drawNode, or asks the next coordinator to draw when none
 * remains. drawContentNode is therefore only set during a draw pass.
 */
package unnamed;

public final class DelegatingDrawScope implements DrawContentScope {
    public Listener drawContentNode;
    public BaseDrawScope delegate;

    /**
     * Saves the previous node and context values first, because nested drawContent calls re-enter
     * this method for deeper nodes and each level must get back the state its caller saw.
     */
    public final void drawNode(DrawScope4 c, long size, TextValue nodeCoordinator, Listener node, DrawBlock drawBlock) {
        Listener previousNode = this.drawContentNode;
        this.drawContentNode = node;

        BaseDrawScope scope = this.delegate;
        Density layoutDirection = nodeCoordinator.owner.layoutDirection;
        Constraints density = scope.drawContext.getDensity();
        DrawContext context = scope.drawContext;
        Density previousDirection = context.getLayoutDirection();
        DrawScope4 previousCanvas = context.getCanvas();
        long previousSize = context.getSize();
        DrawBlock previousBlock = (DrawBlock) context.drawBlock;
        context.setDensity(nodeCoordinator);
        context.setLayoutDirection(layoutDirection);
        context.setCanvas(c);
        context.setSize(size);
        context.drawBlock = drawBlock;
        // The canvas save is paired with restore in finally, so transforms or clips a node applies
        // never leak to siblings, even when handle throws.
        c.save();

        try {
            node.handle(this);
        } finally {
            c.restore();
            // Restores the density value saved above, not the coordinator that was set for the
            // node.
            context.setDensity(density);
            context.setLayoutDirection(previousDirection);
            context.setCanvas(previousCanvas);
            context.setSize(previousSize);
            context.drawBlock = previousBlock;
        }

        this.drawContentNode = previousNode;
    }

    @Override
    public final void drawInLayer(DrawBlock drawBlock, long size, BodyLambda block) {
        Listener contentNode = this.drawContentNode;
        Density layoutDirection = this.getLayoutDirection();
        drawBlock.draw(this, layoutDirection, size, new DrawLambda(
                        this, contentNode, block, 6
                )
        );
    }

    public final void drawInternal() {
        final BaseDrawScope scope = this.delegate;
        DrawScope4 c = scope.drawContext.getCanvas();
        Listener g = this.drawContentNode;

        if (g == null) {
            throw StateErrors.logStateMessage("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        } else {
            ModifierNode contentNode = (ModifierNode) g;
            // Searching starts at the child of the current node in its chain.
            ModifierNode node = contentNode.nodeChain.child;

            // Find the next draw node in the chain, stopping at a layout node
            label18:
            {
                // An aggregateChildKindSet lacking the draw bit means no later node can draw, so
                // the search is skipped.
                if (node != null && (node.aggregateChildKindSet & 4) != 0) {
                    while (true) {
                        if (node == null) {
                            break;
                        }

                        int kindMask = node.kindSet;
                        // A node with bit 2 ends the search before any draw node, leaving the
                        // result null.
                        if ((kindMask & 2) != 0) {
                            break;
                        }

                        if ((kindMask & 4) != 0) {
                            break label18;
                        }

                        node = node.child;
                    }
                }

                // Reached on no match or a layout stop; a found node leaves the block through
                // label18 and skips this line.
                node = null;
            }

            if (node != null) {
                ObserverSet pending = null;

                while (node != null) {
                    // A draw node is drawn at its coordinator's size, packed into one long.
                    if (node instanceof Listener) {
                        Listener drawNode = (Listener) node;
                        DrawBlock block = (DrawBlock) scope.drawContext.drawBlock;
                        TextValue coordinator = BackHandler.requireCoordinator(drawNode, 4);
                        long size = Dimens.packedSize(coordinator.size);
                        this.drawNode(c, size, coordinator, drawNode, block);
                    } else if ((node.kindSet & 4) != 0 && node instanceof ModifierNodeBase) {
                        int matches = 0;
                        ModifierNode child = ((ModifierNodeBase) node).delegate;

                        while (child != null) {
                            if ((child.kindSet & 4) != 0) {
                                ++matches;
                                // A single matching delegate becomes the next node directly; for
                                // delegates A (draw), B (no draw), C (draw), A is taken first,
                                // then C pushes A and C onto pending and clears node.
                                if (matches == 1) {
                                    node = child;
                                } else {
                                    if (pending == null) {
                                        // The stack is created lazily with room for 16 nodes, only
                                        // once a second match appears.
                                        pending = new ObserverSet(new ModifierNode[16]);
                                    }

                                    if (node != null) {
                                        pending.add(node);
                                        node = null;
                                    }

                                    pending.add(child);
                                }
                            }

                            child = child.child;
                        }

                        // With one match the loop continues on that delegate without touching
                        // pending; with zero or several, the next node is popped.
                        if (matches == 1) {
                            continue;
                        }
                    }

                    node = BackHandler.pop(pending);
                }
            } else {
                // No draw node follows, so drawing passes to the node's coordinator with the
                // current draw block.
                TextValue coordinator = BackHandler.requireCoordinator(g, 4);
                // When that coordinator's chain is the content node's own chain, drawing moves on
                // to the coordinator it wraps.
                if (coordinator.getChain() == contentNode.nodeChain) {
                    coordinator = coordinator.wrapped;
                }

                DrawBlock block = (DrawBlock) scope.drawContext.drawBlock;
                coordinator.drawInto(c, block);
            }
        }
    }

    @Override
    public final void drawPathWithStyle(ModifierChain modifierChain, long topLeft, long width, float alpha, DrawStyle style, int blendMode) {
        this.delegate.drawPathWithStyle(modifierChain, topLeft, width, alpha, style, blendMode);
    }

    @Override
    public final void drawCircle(long radius, float alpha, long center, DrawStyle style) {
        this.delegate.drawCircle(radius, alpha, center, style);
    }

    @Override
    public final DrawContext getDrawContext() {
        return this.delegate.drawContext;
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final void drawImageWithStyle(StateOwner c, ModifierChain fix, float alpha, DrawStyle style, int blendMode) {
        this.delegate.drawImageWithStyle(c, fix, alpha, style, blendMode);
    }

    @Override
    public final float intToFloat(int value) {
        return this.delegate.intToFloat(value);
    }

    @Override
    public final float toFloat(long value) {
        return this.delegate.toFloat(value);
    }

    @Override
    public final float scaleByDensity(float value) {
        // Converts by multiplying by density; at density 2.5, a value of 4 gives 10.
        return this.getDensity() * value;
    }

    @Override
    public final void drawImageAt(StateOwner owner, long color, float alpha, DrawStyle style) {
        this.delegate.drawImageAt(owner, color, alpha, style);
    }

    @Override
    public final long getSize() {
        return this.delegate.getSize();
    }

    @Override
    public final float divideByDensity(float value) {
        // Inverse of scaleByDensity; at density 2.5, a value of 10 gives 4.
        return value / this.getDensity();
    }

    @Override
    public final float longToFloat(long value) {
        return this.delegate.longToFloat(value);
    }

    @Override
    public final void drawOval(long color, long topLeft, long size, float alpha, DrawStyle style, int blendMode) {
        this.delegate.drawOval(color, topLeft, size, alpha, style, blendMode);
    }

    @Override
    public final long getCenter() {
        return this.delegate.getCenter();
    }

    @Override
    public final long convertLong(long value) {
        return this.delegate.convertLong(value);
    }

    @Override
    public final long floatToLong(float value) {
        return this.delegate.floatToLong(value);
    }

    @Override
    public final Density getLayoutDirection() {
        return this.delegate.drawParams.layoutDirection;
    }

    @Override
    public final long toLongFloat(float value) {
        return this.delegate.toLongFloat(value);
    }

    @Override
    public final void drawRect(long l, long long2, long size, float alpha, int blendMode) {
        this.delegate.drawRect(l, long2, size, alpha, blendMode);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final long convertSize(long value) {
        return this.delegate.convertSize(value);
    }

    @Override
    public final void drawImage(BitmapSource image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorTransform, int blendMode) {
        this.delegate.drawImage(image, srcOffset, srcSize, dstSize, alpha, colorTransform, blendMode);
    }

    /**
     * Draws straight onto drawParams.canvas with a paint built from the modifier chain, style and
     * alpha.
     */
    public final void drawRectangle(final ModifierChain modifierChain, long topLeft, long size, long radius, final float alpha, final DrawStyle style) {
        final BaseDrawScope delegate = this.delegate;
        final DrawScope4 drawCanvas = delegate.drawParams.canvas;
        // Each long packs two float bit patterns, high 32 bits first; topLeft (10, 20) with size
        // (30, 40) gives the rectangle from (10, 20) to (40, 60).
        final float float1 = Float.intBitsToFloat((int) (topLeft >> 32));
        final float float2 = Float.intBitsToFloat((int) (topLeft & -1));
        final float x = float1 + Float.intBitsToFloat((int) (size >> 32));
        final float y = float2 + Float.intBitsToFloat((int) (size & -1));

        // The radius long is split the same way into two corner radius values.
        drawCanvas.drawRoundRect(
                float1,
                float2,
                x,
                y,
                Float.intBitsToFloat((int) (radius >> 32)),
                Float.intBitsToFloat((int) (radius & 0xFFFFFFFF)),
                delegate.createPaint(modifierChain, style, alpha, null, 3, 1)
        );
    }

    @Override
    public final int roundToInt(float value) {
        return this.delegate.roundToInt(value);
    }

    /** ContentDrawScope.drawContent: the name the draw nodes call drawInternal by. */
    public final void drawContent() {
        drawInternal();
    }

    /** drawContent under the other name the draw nodes call it by. */
    public final void drawContent2() {
        drawInternal();
    }
}
