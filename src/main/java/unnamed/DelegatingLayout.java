/*
 * Holds one LayoutManagerDelegate created at construction and forwards each dispatchLayout call,
 * with its four arguments unchanged, to that delegate's layout method.
 */
package unnamed;

public final class DelegatingLayout {
    public final LayoutManagerDelegate delegate;

    public DelegatingLayout() {
        this.delegate = new LayoutManagerDelegate();
    }

    public final void dispatchLayout(
            NodeApplier applier,
            ComposerOps composer,
            ApplyContext applyContext,
            Anchor2 anchor2
    ) {
        this.delegate.layout(applier, composer, applyContext, anchor2);
    }
}
