// Stands in for a Compose UI modifier-node capability interface (Modifier.Node kinds are marked by such
// interfaces) under the name one node implements it; that node overrides none of its members, so none are here.
package unnamed;

public interface SemanticsProvider {
}
