// Stand-in for animation-core's TargetBasedAnimation as InfiniteTransition's frame callback reads it (Effect.spec
// in SwitchActionLambda kind 6): initial value, the value at a play time and whether it is finished then.
package unnamed;

public abstract class EffectSpec {
    public Object initial;

    public abstract Object valueAt(long playTime);

    public abstract boolean isFinished(long playTime);
}
