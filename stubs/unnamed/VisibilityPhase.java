// Compose animation's EnterExitState under another name: the TransitionPhase constants themselves.
package unnamed;

public final class VisibilityPhase {
    private VisibilityPhase() {
    }

    public static final TransitionPhase PreEnter = TransitionPhase.PreEnter;
    public static final TransitionPhase Visible = TransitionPhase.Visible;
    public static final TransitionPhase PostExit = TransitionPhase.PostExit;
}
