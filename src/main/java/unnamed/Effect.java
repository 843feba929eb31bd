package unnamed;

/**
 * animation-core's InfiniteTransition.TransitionAnimationState as the transition's frame callback
 * (SwitchActionLambda kind 6) drives it: state is the animated value, spec the animation, dirty
 * (startOnTheNextFrame) restarts it at the next frame's play time (startTime = playTimeNanosOffset),
 * finished whether it has ended; visibility is the transition that owns it (VisibilityEffect2).
 */
public class Effect {
    public MutableState state;
    public EffectSpec spec;
    public boolean dirty;
    public long startTime;
    public boolean finished;
    public VisibilityEffect2 visibility;
}
