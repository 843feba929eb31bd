// rowMeasurePolicy under the name the display-mode rows call it by (see RowLayout).
package unnamed;

public final class MeasurePolicies extends RowLayout {
}
