/*
 * Function object that casts its argument to IndexedModel and reads position index from it. Kinds
 * 0 to 3 all call valueAt, and any other kind calls entryAt.
 */
package unnamed;

/**
 * Calls an index-based accessor on the given model; the kind selects which accessor.
 */
public final class ModelCallFunction extends ReadOnlyIntValue implements BodyLambda {
    public final int kind;

    public final int index;

    /**
     * Takes index first and kind second, the reverse of the field order.
     */
    public ModelCallFunction(int index, int kind) {
        super(1);
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object model) {
        switch (kind) {
        case 0:
            return ((IndexedModel) model).valueAt(index);
        case 1:
            return ((IndexedModel) model).valueAt(index);
        case 2:
            return ((IndexedModel) model).valueAt(index);
        case 3:
            return ((IndexedModel) model).valueAt(index);
        default:
            return ((IndexedModel) model).entryAt(index);
        }
    }
}
