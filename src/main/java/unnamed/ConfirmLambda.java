// A merged lambda class of the colour picker (the kind picks the body); kind 0 is the confirm button (the parsed
// value, the list state, the cancel callback and the mode). The body is not in the first commit: the stand-in does
// nothing.
package unnamed;

import kotlin.Unit;

public final class ConfirmLambda implements Producer {
    public final int kind;
    public Integer value;
    public PagerLayoutState state;
    public Producer callback;
    public ModeState mode;

    public ConfirmLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
