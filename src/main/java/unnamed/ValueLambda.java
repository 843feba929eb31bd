// A merged lambda class (the kind picks the body). Kind 1: the display-mode size slider's onValueChange, storing
// the dragged value in its state (DisplayModeContent). Kind 6 (CompositionLambda, made with its target) is not in
// the first commit: the stand-in does nothing for it.
package unnamed;

import kotlin.Unit;

public final class ValueLambda implements BodyLambda {
    public final int kind;
    public FloatParcel state;
    public Object first;

    public ValueLambda(int kind) {
        this.kind = kind;
    }

    public ValueLambda(int kind, Object first) {
        this.kind = kind;
        this.first = first;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 1) {
            state.setFloatValue(((Number) value).floatValue());
        }
        return Unit.INSTANCE;
    }
}
