package unnamed;

public abstract class ElementNode {
    public BodyLambda parent;

    public BodyLambda getParent() {
        return parent;
    }

    /**
     * Passes this node to the current callback, if one is set.
     */
    public final void detach() {
        // Reading through getParent lets a subclass override choose the callback.
        final BodyLambda parent = getParent();
        if (parent != null) {
            parent.invoke(this);
        }
    }

    /**
     * Replaces any earlier callback; passing null makes detach do nothing.
     */
    public void attach(BodyLambda parent) {
        this.parent = parent;
    }

    /**
     * Renders the node on {@code drawScope}.
     */
    public abstract void render(DrawScope2 drawScope);
}
