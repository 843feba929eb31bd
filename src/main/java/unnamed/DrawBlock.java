package unnamed;

/**
 * Compose's GraphicsLayer as the draw scopes use it: record(...) keeps the layer's size, direction and
 * drawing block, and draw is the same call under the name DelegatingDrawScope uses. Nothing is rendered:
 * the block is run once on the scope it came from, so what it measures and reads still happens.
 */
public class DrawBlock {
    public Constraints density;
    public Density layoutDirection;
    /** Packed IntSize of the layer. */
    public long size;
    public BodyLambda block;

    public void record(Constraints density, Density layoutDirection, long size, BodyLambda block) {
        this.density = density;
        this.layoutDirection = layoutDirection;
        this.size = size;
        this.block = block;
        block.invoke(density);
    }

    public void draw(Constraints density, Density layoutDirection, long size, BodyLambda block) {
        record(density, layoutDirection, size, block);
    }
}
