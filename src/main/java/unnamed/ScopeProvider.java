/*
 * Supplies a LayoutModifierChain through getScope.
 */
package unnamed;

public interface ScopeProvider {
	LayoutModifierChain getScope();
}
