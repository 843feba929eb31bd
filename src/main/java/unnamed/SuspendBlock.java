package unnamed;

import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * Suspend lambdas of pointer input, told apart by kind. Kind 9 is the coroutineScope block of detectTapGestures as
 * PointerInputAction inlines it (pointer scope, onPress, onTap, press scope): it waits for each gesture and reports
 * presses and taps. The pointer-input stand-in delivers no pointer events, so detection (TapGestures.detect)
 * returns at once. Other kinds are not known from their callers.
 */
public final class SuspendBlock extends SuspendContinuationD implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PointerInputScope pointerScope;
    public final SuspendLauncher onPress;
    public final ak0 onTap;
    public final ScopeWrapper pressScope;
    public final int kind;

    public SuspendBlock(PointerInputScope pointerScope, SuspendLauncher onPress, ak0 onTap, ScopeWrapper pressScope,
            Continuation completion, int kind) {
        super(2, completion);
        this.pointerScope = pointerScope;
        this.onPress = onPress;
        this.onTap = onTap;
        this.pressScope = pressScope;
        this.kind = kind;
    }

    @Override
    public Continuation o(Continuation completion, Object value) {
        return new SuspendBlock(pointerScope, onPress, onTap, pressScope, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SuspendBlock) o((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (kind != 9) {
            throw new IllegalStateException("SuspendBlock kind " + kind + " has no known body");
        }
        ResultKt.throwOnFailure(result);
        return TapGestures.detect(pointerScope, onTap, this);
    }

    public SuspendBlock(ModifierNode node, Continuation completion, int kind) {
        // Kind 4: the onAttach coroutine of ProgressIndicatorNode (the node is its receiver). Its body is not in the
        // first commit, so invokeSuspend throws for it like for the other unknown kinds.
        this(null, null, null, null, completion, kind);
    }
}
