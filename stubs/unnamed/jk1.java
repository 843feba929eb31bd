// Compose runtime's CompositionLocalMap under the short name ComposeLambda5 types currentCompositionLocalMap() by.
package unnamed;

public interface jk1 extends CompositionLocalMap {
}
