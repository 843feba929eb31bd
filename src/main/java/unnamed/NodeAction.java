package unnamed;

/**
 * ComposeUiNode's ApplyOnDeferredReuse: the block a composer runs on a node reused after its
 * deactivation. The layout-node stand-in keeps no deactivated state, so there is nothing to redo.
 */
public class NodeAction implements ak0 {
    @Override
    public final Object i(Object node) {
        return kotlin.Unit.INSTANCE;
    }
}
