// Compose runtime's CompositionLocalMap under the name the info card row (ComposeLambdaWide) reads currentCompositionLocalMap into.
package unnamed;

public interface LocalsHolder extends CompositionLocalMap {
}
