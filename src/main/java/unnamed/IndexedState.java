/*
 * StateBase subclass that adds one mutable integer count.
 */
package unnamed;

public final class IndexedState extends StateBase {
    public int count;
}
