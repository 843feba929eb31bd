// Stand-in for the onTap callback that PointerEventDispatcher kind 3 hands to detectTapGestures for its state holder.
// Its body is not known, and the pointer-input stand-in never detects a tap.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TapLambda implements Function1<Object, Object> {
    public final int kind;
    /** The state holder (a LazyHolder2). */
    public Object state;

    public TapLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object position) {
        throw new IllegalStateException("TapLambda kind " + kind + " is not written (its body is not known)");
    }
}
