// Stands in for the arrangement parameter of a Compose layout composable (FlowLayouts.flow) as the shortened build
// typed it. Marker only: nothing is arranged here.
package unnamed;

public interface ArrangementSpec {
}
