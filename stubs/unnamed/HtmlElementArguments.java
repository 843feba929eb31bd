// Stands in for AndroidX core's AccessibilityViewCommand.MoveHtmlArguments: only its class names an action's argument type.
package unnamed;

public abstract class HtmlElementArguments {
}
