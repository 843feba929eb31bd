// The suspend lambda (CoroutineScope, Continuation) that animates an Animatable (w9) to an Offset target
// (kind 1 of a merged lambda: the only kind used). The Animatable stand-in reaches its target at once.
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AnimatableSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final w9 animatable;
    public final long target;
    public final int kind;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public AnimatableSuspendLambda(w9 animatable, long target, Continuation completion, int kind) {
        super(2, completion);
        this.animatable = animatable;
        this.target = target;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation create(Object value, Continuation completion) {
        return new AnimatableSuspendLambda(animatable, target, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((AnimatableSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // animateTo(target) with the default spec
        return w9.c(animatable, pd1.a(target), null, null, 12);
    }
}
