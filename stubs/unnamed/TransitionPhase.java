// Stand-in for Compose animation's EnterExitState: the phases of an AnimatedVisibility child (entering from
// PreEnter to Visible, exiting from Visible to PostExit). VisibilityPhase names the same constants.
package unnamed;

public enum TransitionPhase {
    PreEnter,
    Visible,
    PostExit
}
