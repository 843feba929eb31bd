/*
 * A BodyLambda that converts obj with intValue, reads items at that index and returns null; both
 * kinds behave the same.
 */
package unnamed;

import java.util.ArrayList;

public final class ListGetter implements BodyLambda {
    public final int kind;
    public ArrayList items;

    public ListGetter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int index = ((Number) obj).intValue();
                // An index outside 0 to size-1 makes ArrayList.get throw
                // IndexOutOfBoundsException, and a null obj fails on intValue.
                items.get(index);
                return null;
            }
            default: {
                int index = ((Number) obj).intValue();
                items.get(index);
                return null;
            }
        }
    }
}
