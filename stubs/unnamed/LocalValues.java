// Compose runtime's CompositionLocalMap under the name the card body (ContentLambda3) reads currentCompositionLocalMap into.
package unnamed;

public interface LocalValues extends CompositionLocalMap {
}
