package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose foundation's context-menu gesture node: a pointer-input delegate (PointerEventDispatcher
 * kind 10) reports each context-menu gesture to tryShowContextMenu, which keeps the position in
 * state (a boxed OffsetValue) and hands the node and the position to content. The pointer stand-in
 * delivers no events, so no gesture arrives here.
 */
public final class LayoutHostNode extends ModifierNode implements ContextMenuOwner {
    public Function2 content;
    public StateCell state;
    public NodeDelegate pointerInput;

    /** Keeps the pointer-input node this node hands its gestures to (DelegatingNode.delegate). */
    public final NodeDelegate attach(NodeDelegate delegate) {
        this.pointerInput = delegate;
        return delegate;
    }

    @Override
    public void tryShowContextMenu(long localPosition) {
        OffsetValue position = OffsetValue.of(localPosition);
        this.state.setValue(position);
        Function2 content = this.content;
        if (content != null) {
            content.invoke(this, position);
        }
    }
}
