/*
 * Wraps FlowCollector.emit as a three-argument function object, so the emit call can be passed
 * wherever a BodyLambdaWithArgs is expected; INSTANCE is the one shared reference.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shared reference to FlowCollector.emit taking three arguments: receiver, value and continuation.
 */
public final class EmitFunctionRef extends MethodReference implements BodyLambdaWithArgs {
    public static final EmitFunctionRef INSTANCE = new EmitFunctionRef(3, FlowCollector.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    public EmitFunctionRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.BodyLambdaWithArgs
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument is the collector receiver and the third the continuation; the result
        // is whatever emit returns, including a suspension marker.
        return ((FlowCollector) obj).emit(obj2, (Continuation) obj3);
    }
}
