/*
 * Merges the size and capability interfaces and gives both the size and coordinate callbacks empty
 * defaults.
 */
package unnamed;

public interface Observer extends SizeListener, NodeCapability {
   @Override
   default void onSizeChanged(long size) {
   }

   default void onCoordinatesChanged(zu0 coordinates) {
   }
}
