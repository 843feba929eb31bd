// Stand-in for Compose's ComposableLambdaImpl under its short name; ComposableLambdaImpl is the class.
package unnamed;

public final class aq extends ComposableLambdaImpl {
    public aq(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
