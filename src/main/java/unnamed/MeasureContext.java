// Stands in for Compose foundation's row measure policy as its placement blocks see it: the vertical cross-axis
// alignment for children that set none.
package unnamed;

public class MeasureContext {
    public VerticalCrossAxisAlignment defaultAlignment;
}
