// Stands in for AndroidX core's AccessibilityViewCommand.SetSelectionArguments: only its class names an action's argument type.
package unnamed;

public abstract class SelectionArguments {
}
