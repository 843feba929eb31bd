// Stand-in for the item-count lambda a lazy layout state reads (a Function0 giving an Int): get returns the count.
package unnamed;

public interface IntProvider {
    Object get();
}
