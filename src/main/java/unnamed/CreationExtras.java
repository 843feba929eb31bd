/*
 * Holds an insertion-ordered map of extras and bases equality, hash code and string form on that
 * map alone; all three are final, so subclasses cannot change them.
 */
package unnamed;

import java.util.LinkedHashMap;

abstract public class CreationExtras {
    public final LinkedHashMap<Object, Object> extras = new LinkedHashMap<>();

    @Override
    public final boolean equals(Object object) {
        if (object instanceof CreationExtras) {
            return ActionConstants.areEqual(extras, ((CreationExtras) object).extras);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return extras.hashCode();
    }

    @Override
    public final String toString() {
        return "CreationExtras(extras=" + extras + ')';
    }
}
