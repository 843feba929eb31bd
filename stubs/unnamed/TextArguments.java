// Stands in for AndroidX core's AccessibilityViewCommand.SetTextArguments: only its class names an action's argument type.
package unnamed;

public abstract class TextArguments {
}
