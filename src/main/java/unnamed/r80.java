package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build: each instance is one of several unrelated blocks, chosen by its
 * kind. Kind 4 is a settings row's onGloballyPositioned callback: it calls e (onPositioned). Kinds 7 (the large
 * title's graphics layer) and 8 (the column's offset), e the offset block, draw and move nothing here.
 */
public final class r80 implements ak0 {
    public final int kind;
    public Object e;

    public r80(int kind) {
        this.kind = kind;
    }

    @Override
    public Object i(Object argument) {
        if (kind == 4) {
            ((pj0) e).a();
        }
        return Unit.INSTANCE;
    }
}
