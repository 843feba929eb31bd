package unnamed;

/**
 * Compose animation's EnterExitTransitionModifierNode as its animation-spec lookups read it: the
 * enter and exit transitions of an AnimatedVisibility child. TransitionState is the full node.
 */
public class VisibilityTransition {
    public EnterExitTransition enter;
    public EnterExitTransition exit;
}
