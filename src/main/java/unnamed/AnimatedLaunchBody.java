package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine AnimatedLaunchAction starts for each new predictive-back progress value (Navigation3's
 * scene display): it seeks the scene transition to the gesture's progress (value, with the offset the
 * display keeps) towards the scene in item. The transition stand-in keeps no seekable state, so the
 * body only records what it was asked and finishes at once.
 */
public final class AnimatedLaunchBody extends SuspendContinuationD implements Function2<Object, Object, Object> {
    public final float progress;
    public final float offset;
    public final AnimationTarget target;
    public final AppListItem2 scene;

    public AnimatedLaunchBody(float progress, float offset, AnimationTarget target, AppListItem2 scene,
            Continuation completion) {
        super(2, completion);
        this.progress = progress;
        this.offset = offset;
        this.target = target;
        this.scene = scene;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new AnimatedLaunchBody(this.progress, this.offset, this.target, this.scene, completion);
    }

    @Override
    public Object invoke(Object coroutineScope, Object completion) {
        return ((AnimatedLaunchBody) o((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
