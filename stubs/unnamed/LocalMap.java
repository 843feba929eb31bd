// Compose runtime's CompositionLocalMap under the name the settings page reads currentCompositionLocalMap into.
package unnamed;

public interface LocalMap extends CompositionLocalMap {
}
