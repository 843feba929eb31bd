// androidx.collection's default initial capacity of its scatter maps and sets.
package unnamed;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static final int DEFAULT = 6;
}
