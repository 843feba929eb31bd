// Stands in for the limits parameter of a Compose flow layout (FlowLayouts.flow) as the shortened build typed it.
// Marker only: nothing is measured here.
package unnamed;

public interface LayoutLimits {
}
