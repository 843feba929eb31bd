// Stand-in for Compose foundation's Column.kt: columnMeasurePolicy(verticalArrangement, horizontalAlignment) is the
// measure policy a Column's layout node gets (oo.a under the short name). Nothing is measured here.
package unnamed;

public final class ColumnKt {
    private ColumnKt() {
    }

    public static RowColumnMeasurementHelper columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment,
            xk0 composer, int changed) {
        return new RowColumnMeasurementHelper() {
        };
    }
}
