package unnamed;

/**
 * Compose foundation's text toolbar handler node: the modifier node a toolbar requester (state) is
 * linked to. start/middle/end are its show, hide and content-bounds callbacks, scope the derived
 * state of the content bounds, delegate the bounds last reported (Rect). attached follows the
 * node's attach lifecycle; the node stand-in is never attached, so it stays false.
 */
public final class BoundsNode extends ModifierNode {
    public ViewStateHolder state;
    public BodyLambda start;
    public BodyLambda middle;
    public BodyLambda end;
    public gj1 scope;
    public StateDelegate delegate;
    public boolean attached;

    @Override
    public void onAttach() {
        super.onAttach();
        this.attached = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.attached = false;
    }
}
