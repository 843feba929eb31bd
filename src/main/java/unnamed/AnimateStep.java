package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * A merged suspend lambda animating one AnimatableState with a spec (PanelToggleContinuation index 2:
 * kinds 0/1 when the panel opens, 2/3 when it closes). The targets each kind animates to are not in
 * the first commit, so no kind has a body here.
 */
public final class AnimateStep extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimatableState animatable;
    public final Object spec;
    public final int kind;

    public AnimateStep(AnimatableState animatable, Object spec, Continuation completion, int kind) {
        super(2, completion);
        this.animatable = animatable;
        this.spec = spec;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new AnimateStep(animatable, spec, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimateStep) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        throw new IllegalStateException("AnimateStep kind " + kind + " is not in the first commit");
    }
}
