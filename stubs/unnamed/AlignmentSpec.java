// Stands in for the alignment parameter of a Compose layout composable (FlowLayouts.flow) as the shortened build
// typed it. Marker only: nothing is placed here.
package unnamed;

public interface AlignmentSpec {
}
