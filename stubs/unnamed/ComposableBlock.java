// Stands in for Compose's ComposableLambdaImpl under one more name of the shortened build (new ComposableBlock(key,
// tracked, block), as aq): ComposableLambdaImpl is the class.
package unnamed;

public final class ComposableBlock extends ComposableLambdaImpl {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
