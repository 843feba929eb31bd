// Stands in for Compose foundation's rememberScrollState / Modifier.verticalScroll under the root restart dialog's
// name (see ScrollUtils).
package unnamed;

public final class ScrollModifiers extends ScrollUtils {
}
