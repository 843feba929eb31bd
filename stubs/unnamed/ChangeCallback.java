// Stand-in for Compose's PlatformTextInputService as a text input session sees it: told when the field's value
// changes from one TextFieldValue to another.
package unnamed;

public interface ChangeCallback {
    void onChange(RouteKey to, RouteKey from);

    /**
     * updateTextLayoutResult(value, offsetMapping, layout, textFieldToRootTransform, innerTextFieldBounds,
     * decorationBoxBounds): tells the input method where the text is. There is no input method here, so nothing is
     * done with it.
     */
    default void updateLayout(RouteKey value, OffsetMapper offsetMapping, TextLayoutInfo layout,
            kotlin.jvm.functions.Function1 textFieldToRootTransform, LocationInfo innerTextFieldBounds,
            LocationInfo decorationBoxBounds) {
    }
}
