// Compose UI's IntrinsicMeasureScope under the name MeasureScope (LayoutProvider) extends: see LayoutDirectionScope.
package unnamed;

public interface DensityScope extends LayoutDirectionScope {
}
