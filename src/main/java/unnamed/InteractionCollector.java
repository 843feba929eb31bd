package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * PressIndicationNode's collector: follows the interactions of the node's source and keeps the
 * node's pressed and hovered flags (a press counts until its release or cancel, a hover until its
 * exit). kind is the number the shortened build gave this body.
 */
public final class InteractionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PressIndicationNode node;
    public final int kind;
    public int label;
    private int pressCount;
    private int hoverCount;

    public InteractionCollector(PressIndicationNode node, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new InteractionCollector(node, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((InteractionCollector) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                FlowCollector<Object> collector = (interaction, continuation) -> {
                    onInteraction(interaction);
                    return Unit.INSTANCE;
                };
                Object collected = node.source.delegate.flow.collect(collector, this);
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    private void onInteraction(Object interaction) {
        if (interaction instanceof SourceRef) {
            pressCount++;
        } else if (interaction instanceof SourceHolder2 || interaction instanceof TransitionHolder) {
            pressCount--;
        } else if (interaction instanceof ResumeLatch) {
            hoverCount++;
        } else if (interaction instanceof ResumeSignal) {
            hoverCount--;
        }
        node.pressed = pressCount > 0;
        node.hovered = hoverCount > 0;
    }
}
