// A merged lambda class (the kind picks the body): kind 0 is ComposeAction's callback on its padded box (state; its
// body is not in the first commit, and the stand-in lays nothing out, so nothing calls it), kind 2 the colour
// picker's tab selection (source the coroutine scope, target a capture the code shows no use of, holder the pager
// state): the pager moves to the selected page; kind 3 its opacity slider (source alpha, holder colour, target hex
// text): the slider's 0-1 becomes the new colour's alpha (0-255), and the text shows the colour.
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class StateLambda implements BodyLambda {
    public final int kind;
    public MutableIntStateHolder state;
    public Object source;
    public Object target;
    public Object holder;

    public StateLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 2: {
                int page = ((Number) argument).intValue();
                BuildersKt.launch((CoroutineScope) source, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                        (kotlin.jvm.functions.Function2) (scope, continuation) ->
                                PagerStateBase.r((PagerStateBase) holder, page, (Continuation) continuation));
                return Unit.INSTANCE;
            }
            case 3: {
                int alpha = Math.round(((Number) argument).floatValue() * 255.0F);
                MutableIntStateHolder color = (MutableIntStateHolder) holder;
                ((MutableIntStateHolder) source).setIntValue(alpha);
                color.setIntValue(color.readValue() & 0xFFFFFF | alpha << 24);
                ((LazyHolder2) target).setValue(ColorSlot.format(color.readValue()));
                return Unit.INSTANCE;
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
