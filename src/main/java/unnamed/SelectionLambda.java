package unnamed;

import kotlin.Unit;

/**
 * Merged one-argument lambdas of the text selection code, chosen by kind. Kind 5 visits a
 * selectable's info and clears result when that selectable's text is not empty (the "all middle
 * texts are empty" test of a collapsed multi-selectable selection).
 */
public final class SelectionLambda implements BodyLambda {
    public final int kind;
    public BooleanBox result;

    public SelectionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 5: {
                SelectionInfo info = (SelectionInfo) argument;
                if (info.layout.input.annotated.text.length() != 0) {
                    this.result.enabled = false;
                }
                return Unit.INSTANCE;
            }
            default:
                throw new UnsupportedOperationException("SelectionLambda kind " + this.kind);
        }
    }
}
