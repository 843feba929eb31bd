// The modifier blocks of miuix's Switch that read an animated state (kinds of a merged lambda: 4 and 7 draw the
// track and thumb colours, 5 offsets the thumb, 6 scales it); e is the state. Nothing is drawn or placed here:
// a block only reads its state.
package unnamed;

import kotlin.Unit;

public final class StateReaderLambda implements ak0 {
    public final int kind;
    public Object e;

    public StateReaderLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object scope) {
        if (e instanceof MutableState) {
            ((MutableState) e).getValue();
        }
        return Unit.INSTANCE;
    }
}
