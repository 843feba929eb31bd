/*
 * Exposes a packed size, layout constraints and a layout direction typed as Density.
 */
package unnamed;

public interface MeasureInput {
  long getPackedSize();

  LayoutConstraints getConstraints();

  Density getLayoutDirection();
}
