// A merged lambda class (the kind picks the body): kind 0 is ComposeAction's callback on its padded box (state),
// kind 2 the colour picker's tab selection (source, target, holder), kind 3 its opacity slider (source alpha, holder
// colour, target hex text). The body is not in the first commit: the stand-in does nothing.
package unnamed;

import kotlin.Unit;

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
        return Unit.INSTANCE;
    }
}
