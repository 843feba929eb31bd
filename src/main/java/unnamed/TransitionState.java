package unnamed;

/**
 * Compose animation's EnterExitTransitionModifierNode: besides the enter and exit transitions,
 * currentAlignment is the alignment the content was last placed with. alignment() is the alignment
 * of the size change: the exit's, else the enter's (Compose takes the enter's first while the child
 * is entering; the node stand-in has no transition to ask).
 */
public final class TransitionState extends VisibilityTransition {
    public BoxAlignment currentAlignment;

    public final BoxAlignment alignment() {
        ChangeSize exitSize = this.exit == null ? null : this.exit.data.changeSize;
        if (exitSize != null && exitSize.alignment != null) {
            return exitSize.alignment;
        }
        ChangeSize enterSize = this.enter == null ? null : this.enter.data.changeSize;
        return enterSize == null ? null : enterSize.alignment;
    }
}
