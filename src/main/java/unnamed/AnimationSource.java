/*
 * Runs float animations for a source spec on a fixed dispatch context, launching one animation
 * block per animate call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class AnimationSource implements FloatSpecEvaluator {
    public final DispatchContext context;
    public SourceSpec source;

    public AnimationSource(SourceSpec source) {
        // The context is read once here, so later changes to the holder do not affect this
        // instance.
        DispatchContext defaultContext = DispatcherHolder.motionContext;
        this.source = source;
        this.context = defaultContext;
    }

    @Override
    public final Object animate(MotionScope cancellation, float duration, Continuation continuation) {
        SpecAnimationBlock block = new SpecAnimationBlock(duration, this, cancellation, null);
        return CoroutineLauncher.runWithContext(this.context, block, continuation);
    }
}
