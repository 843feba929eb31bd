/*
 * Stateless singleton ScopeProvider whose scope is always ScopeDefaults.DEFAULT.
 */
package unnamed;

public final class EmptyContext implements ScopeProvider {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final LayoutModifierChain getScope() {
        return ScopeDefaults.DEFAULT;
    }

}
