// Stand-in for Compose's PlatformTextInputService as a text input session sees it: told when the field's value
// changes from one TextFieldValue to another.
package unnamed;

public interface ChangeCallback {
    void onChange(RouteKey to, RouteKey from);
}
