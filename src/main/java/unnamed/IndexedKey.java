/*
 * A Dimens2 key pairing a base key with an int index, equal when both parts match.
 */
package unnamed;

public final class IndexedKey extends Dimens2 {

    public Dimens2 base;
    public int index;

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedKey) {
            IndexedKey indexedKey = (IndexedKey) obj;
            if (indexedKey.base.equals(this.base) && indexedKey.index == this.index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Base hash 10 with index 2 gives 10 + 62 = 72; a null base throws here and in equals.
        return this.base.hashCode() + (this.index * 31);
    }
}
