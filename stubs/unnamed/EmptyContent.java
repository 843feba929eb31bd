// Stands in for a composable the shortened build restarts through SwitchedLambda kind 0 (ActionConstants.invokeContent).
// Nothing makes that kind; its role is unknown, so it has no members.
package unnamed;

public final class EmptyContent {
}
