package unnamed;

import kotlin.Unit;

/**
 * Merged click actions told apart by kind. Kind 2 is the list preview's item click: it hands the item's index to
 * onSelect. Other kinds are not in the first commit.
 */
public final class SelectItemAction implements Producer {
    public final int kind;
    public BodyLambda onSelect;
    public int index;

    public SelectItemAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object produce() {
        if (kind != 2) {
            throw new IllegalStateException("SelectItemAction kind " + kind + " is not in the first commit");
        }
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }
}
