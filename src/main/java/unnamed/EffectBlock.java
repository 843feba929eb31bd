package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.DelayKt;

/**
 * A merged suspend lambda told apart by kind. Kind 10 is animation-core's InfiniteTransition.run effect
 * (VisibilityEffect2 launches it while the transition is running or a child needs a refresh): with a duration
 * scale of 1 to start, it runs the transition's frame callback (SwitchActionLambda kind 6 over the tooling
 * override state, the transition, the duration scale and this effect's scope) once per frame, for as long as
 * the effect lives. Other kinds are not in the first commit and throw.
 */
public final class EffectBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /** The frame wait of the stand-in host, which has no frame clock of its own (an runs a frame at once): one 60 Hz frame. */
    private static final long FRAME_MILLIS = 16L;

    public final LazyHolder2 itemRef;
    public final VisibilityEffect2 transition;
    public final int kind;
    public Object scope;
    public FloatHolder durationScale;
    public int label;

    public EffectBlock(LazyHolder2 itemRef, VisibilityEffect2 transition, Continuation completion, int kind) {
        super(2, completion);
        this.itemRef = itemRef;
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        EffectBlock block = new EffectBlock(itemRef, transition, completion, kind);
        block.scope = value;
        return block;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((EffectBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        if (kind != 10) {
            throw new IllegalStateException("EffectBlock kind " + kind + " is not in the first commit");
        }
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                durationScale = new FloatHolder();
                durationScale.value = 1.0f;
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // The frame callback reads the duration scale from the effect's scope: the project's coroutine-scope
        // copy (ScopeProvider) when the effect runs in one, else an empty context (scale 1).
        ScopeProvider frameScope = scope instanceof ScopeProvider ? (ScopeProvider) scope : EmptyContext.INSTANCE;
        while (true) {
            SwitchActionLambda onFrame = new SwitchActionLambda(6);
            onFrame.first = itemRef;
            onFrame.second = transition;
            onFrame.next = durationScale;
            onFrame.third = frameScope;
            VarHandle.storeStoreFence();
            // withInfiniteAnimationFrameNanos(onFrame).
            an.z(getContext()).c(onFrame);
            // A zero duration scale would wait here until animations are enabled again; with no motion
            // duration scale in this host the scale stays 1.
            label = 1;
            Object waited = DelayKt.delay(FRAME_MILLIS, this);
            if (waited == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return waited;
            }
        }
    }
}
