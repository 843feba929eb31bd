// Compose foundation's column/row MeasurePolicy (g41) as ColumnKt.columnMeasurePolicy returns it. Nothing is
// measured here.
package unnamed;

public interface RowColumnMeasurementHelper extends g41 {
}
