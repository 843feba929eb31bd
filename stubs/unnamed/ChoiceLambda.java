// A merged lambda class of Compose animation under the name CompositionLambda gives it; only kind 1 is known: the
// shouldDisposeBlock AnimatedContent hands to AnimatedEnterExitImpl (the outgoing content is disposed once both the
// current and the target phase are PostExit). The stand-in ExitTransition (Choice) carries no "hold" flag, so it
// never keeps the content.
package unnamed;

public final class ChoiceLambda implements ek0 {
    public final int kind;
    public final Object exit;

    public ChoiceLambda(int kind, Object exit) {
        this.kind = kind;
        this.exit = exit;
    }

    @Override
    public Object g(Object currentState, Object targetState) {
        if (kind != 1) {
            throw new UnsupportedOperationException("ChoiceLambda kind " + kind + " is not in the sources");
        }
        return currentState == TransitionPhase.PostExit && targetState == TransitionPhase.PostExit;
    }
}
