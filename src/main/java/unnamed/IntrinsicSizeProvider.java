/*
 * Declares minimum and maximum width from constraints alone, and minimum and maximum height from
 * constraints plus a Density.
 */
package unnamed;

public interface IntrinsicSizeProvider {
    int getMinWidth(Constraints constraints);

    int getMaxWidth(Constraints constraints);

    int getMinHeight(Constraints constraints, Density density);

    int getMaxHeight(Constraints constraints, Density density);
}
