/*
 * Builds a BackHandler from an item count, density and constraints.
 */
package unnamed;

public interface ContentFactory2 {
    BackHandler create(long itemCount, Density density, Constraints constraints);
}
