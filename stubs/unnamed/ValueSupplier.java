// Stands in for a parameter type of the composable that CapturedAction replays (ComparisonUtils.render), as the
// shortened build typed it. Which class it is is not in the first commit; marker only: it is only passed on.
package unnamed;

public interface ValueSupplier {
}
