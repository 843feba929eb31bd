// Compose foundation's rowMeasurePolicy(horizontalArrangement, verticalAlignment) under the name the root restart
// dialog calls it by (ComposeUtils2 and MeasurePolicies are the same function under other screens' names).
package unnamed;

public class RowLayout {
    /** verticalAlignment is a Vertical alignment; a whole-box alignment (as one caller passes) centres vertically. */
    public static RowMeasurePolicy rowMeasurePolicy(Arrangement horizontalArrangement, Object verticalAlignment,
            UiComposer composer, int changed) {
        VerticalAlignment vertical = verticalAlignment instanceof VerticalAlignment
                ? (VerticalAlignment) verticalAlignment : Alignment2.centerVertically;
        return Rows.measurePolicy(horizontalArrangement, vertical, (Composer) composer, changed);
    }
}
