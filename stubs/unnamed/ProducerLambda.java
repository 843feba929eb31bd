// Stand-in for the onTap callback that PointerEventDispatcher kind 6 hands to detectTapGestures: a tap runs the
// captured function (guess: detectTapGestures { onClick() }; the pointer-input stand-in never detects a tap).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProducerLambda implements Function1<Object, Object> {
    public final int kind;
    public Function0 producer;

    public ProducerLambda(int kind) {
        this.kind = kind;
    }

    /** position is the tap's packed Offset, not needed. */
    @Override
    public Object invoke(Object position) {
        producer.invoke();
        return Unit.INSTANCE;
    }
}
