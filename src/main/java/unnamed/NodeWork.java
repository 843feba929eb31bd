package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.Channel;

/**
 * MagnifierModifierNode's draw loop (kind 7): each draw signal on the node's channel makes the
 * magnifier redraw its content. It runs until the node's scope is cancelled; without a channel
 * there is nothing to wait for and it ends.
 */
public final class NodeWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MagnifierModifierNode node;
    public final int kind;
    public int label;

    public NodeWork(MagnifierModifierNode node, Continuation completion, int kind) {
        super(2, completion);
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new NodeWork(node, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((NodeWork) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                updateContent();
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            Channel channel = node.pendingJob;
            if (channel == null) {
                return Unit.INSTANCE;
            }
            label = 1;
            Object received = channel.receive(this);
            if (received == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return received;
            }
            updateContent();
        }
    }

    // Compose waits for the next frame first; the stand-in has no frame clock, so it updates at once.
    private void updateContent() {
        CoroutineOwner magnifier = node.magnifier;
        if (magnifier != null) {
            magnifier.updateContent();
        }
    }
}
