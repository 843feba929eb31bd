// Stands in for the inner content composable of Compose foundation's core text field (the lambda ContentRenderer3
// hands to SimpleLayout): the selection controller, the field state, enabled, the layout callback, the value, two
// pass-through values and the maximum line count. Its body (text layout, cursor and selection handles) is library code
// not in the first commit, and the stand-in renderer lays out no text, so it emits nothing.
package unnamed;

public final class SettingsRowContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public TextFieldSelectionController state;
    public Settings settings;
    public boolean enabled;
    public kotlin.jvm.functions.Function1 onClick;
    public RouteKey colors;
    public ContentOptions shape;
    public ContentConstraints contentPadding;
    public int itemIndex;

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
