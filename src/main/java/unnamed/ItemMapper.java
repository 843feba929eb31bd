package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Save steps of savers (Compose's Saver save lambdas, (SaverScope, value) -> saved form), merged
 * into one class and told apart by kind. Their restore steps are StateTrace of the same saver.
 */
public final class ItemMapper implements Function2 {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (kind) {
            case 8:
                // ScrollState's saver keeps only the scroll offset.
                return ((SwipeController) value).offset.readValue();
            case 9:
                // The selection registrar's saver keeps only the next selectable id.
                return ((SessionController) value).cursor.get();
            default:
                throw new IllegalStateException("ItemMapper kind " + kind);
        }
    }
}
