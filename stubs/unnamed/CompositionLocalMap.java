// Stands in for Compose runtime's CompositionLocalMap: the composition locals in effect at a point of the
// composition, as a composer answers them (currentCompositionLocalMap) and a layout node stores them.
package unnamed;

public interface CompositionLocalMap {
}
