// Stands in for Compose UI's CacheDrawModifierNodeImpl: the node of a drawWithCache modifier, which keeps
// what its block built until it is invalidated (nothing is drawn here).
package unnamed;

public class BodyNode extends ModifierNode {
    /** The cache scope (CacheDrawScope). */
    public final NodeConfig config;

    /** The block that builds the cached drawing (onBuildDrawCache). */
    public BodyLambda callback;

    /** Whether the cache must be rebuilt before the next draw. */
    public boolean invalid = true;

    public BodyNode(NodeConfig config, BodyLambda callback) {
        this.config = config;
        this.callback = callback;
    }

    /** invalidateDrawCache: drops the cached result so the block runs again on the next draw. */
    public void refresh() {
        invalid = true;
        config.drawResult = null;
    }

    /** Runs the block into the cache scope when the cache is invalid; returns the cached result. */
    public Object cachedResult() {
        if (invalid) {
            config.drawResult = callback.invoke(config);
            invalid = false;
        }
        return config.drawResult;
    }
}
