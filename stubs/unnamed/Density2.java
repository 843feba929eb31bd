// One interface of the shortened build in several roles: the key of a coroutine-context element
// (CoroutineContext.Key of the project's context copy, LayoutModifierChain) is the role declared here; other
// files also use the name for Compose's Density and for an alignment line and add those members with them.
package unnamed;

public interface Density2 {
}
