// Stands in for Compose UI's CacheDrawScope: the scope a drawWithCache block builds its cached drawing in.
package unnamed;

public class NodeConfig {
    /** The draw result the block built last; null until built (or after an invalidation). */
    public Object drawResult;

    /** The density of the node being drawn (CacheDrawScope.density), in pixels per dp; 1 until the node sets it. */
    public float density = 1.0f;

    public float getDensity() {
        return density;
    }

    /** CacheDrawScope.onDrawWithContent/onDraw: the block that draws the node. The block stands for the DrawResult
     * wrapping it; the cache keeps what the building block returns. */
    public Object onDraw(kotlin.jvm.functions.Function1 block) {
        return block;
    }
}
