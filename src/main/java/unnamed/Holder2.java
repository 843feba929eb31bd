package unnamed;

import kotlin.Unit;

/**
 * Function0 bodies the shortened build merged into one class, told apart by kind; each caller
 * fills the field its body reads (value, owner, target or captured). SavedStateRestarter holds
 * one as the saved-state registry's attach callback, run once when the registry attaches.
 * Bodies not written here return Unit; their callers' owners add them as they are built.
 */
public final class Holder2 implements Producer {
    public final int kind;
    public Object value;
    public Object owner;
    public Object target;
    public Object captured;

    public Holder2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 10: {
                // InputMethodManagerImpl's lazy imm: the input method service of its view (value).
                return ((android.view.View) value).getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            }
            default:
                return Unit.INSTANCE;
        }
    }
}
