// Compose foundation's columnMeasurePolicy(verticalArrangement, horizontalAlignment) under the name the settings
// screens call it by (ColumnLayouts is the same function): ComposeDefaults2.rememberValue.
package unnamed;

public class ColumnLayout {
    public static ColumnMeasurePolicy columnMeasurePolicy(NestedScrollConsumer verticalArrangement,
            HorizontalAlignment horizontalAlignment, UiComposer composer, int changed) {
        return ComposeDefaults2.rememberValue(verticalArrangement, horizontalAlignment, (Composer) composer, changed);
    }
}
