// columnMeasurePolicy under the name the display-mode rows call it by (see ColumnLayout).
package unnamed;

public final class ColumnLayouts extends ColumnLayout {
}
