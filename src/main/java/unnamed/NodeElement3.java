package unnamed;

/**
 * Element holding a view state and three body callbacks. It creates a BoundsNode from them and
 * later rewires an existing node, linking the state back to the node it serves. Equality compares
 * all four fields by reference.
 */
final class NodeElement3 extends ModifierElement2 {
    public ViewStateHolder state;
    public BodyLambda start;
    public BodyLambda middle;
    public BodyLambda end;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeElement3) || state != ((NodeElement3) obj).state) {
            return false;
        }
        if (start != ((NodeElement3) obj).start) {
            return false;
        }
        if (middle != ((NodeElement3) obj).middle) {
            return false;
        }
        return end == ((NodeElement3) obj).end;
    }

    @Override
    public final ModifierNode createNode() {
        ViewStateHolder state = this.state;
        BodyLambda start = this.start;
        BodyLambda middle = this.middle;
        BodyLambda end = this.end;

        BoundsNode node = new BoundsNode();
        node.state = state;
        node.start = start;
        node.middle = middle;
        node.end = end;

        // The node's coroutine scope is built from a Holder2 whose owner is the node itself.
        Holder2 cs = new Holder2(28);
        cs.owner = node;
        node.scope = ComposeHelpersKt.createCoroutineScope(cs);

        StateDelegate instance = StateDelegate.EMPTY;
        node.delegate = instance;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        BoundsNode jb = (BoundsNode) modifierNode;

        ViewStateHolder state = this.state;
        ViewStateHolder prev = jb.state;
        // The old state is unlinked before the new one is linked, so when prev and state are the
        // same object the link ends up set rather than cleared.
        prev.primary = null;
        jb.state = state;

        state.primary = jb;
        // The secondary field of the new state mirrors whether the node is attached at the moment
        // of the update.
        AttachState secondary = jb.attached ? AttachState.Attached : AttachState.Detached;
        state.secondary = secondary;

        BodyLambda start = this.start;
        jb.start = start;
        BodyLambda middle = this.middle;
        jb.middle = middle;
        BodyLambda end = this.end;
        jb.end = end;
    }

    @Override
    public final int hashCode() {
        // state and end are hashed without null checks and must be non-null here, while start and
        // middle contribute 0 when null.
        int hashResult = state.hashCode() * 31;

        int hashStart = this.start != null ? this.start.hashCode() : 0;

        int hashMiddle = (hashResult + hashStart) * 31 + (this.middle != null ? this.middle.hashCode() : 0);

        return (hashMiddle * 31) + this.end.hashCode();
    }

    public NodeElement3() {}
}
