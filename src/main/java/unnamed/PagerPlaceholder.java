/*
 * Adds nothing to TableAccessor, so all behavior is inherited.
 */
package unnamed;

public final class PagerPlaceholder extends TableAccessor {
}
