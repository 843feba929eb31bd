// Stands in for Compose foundation's NestedScrollScope (short name ex1): a(source, offset) scrolls by
// the packed offset through nested scrolling and returns the packed offset consumed.
package unnamed;

public interface ex1 {
    long a(int source, long offset);
}
