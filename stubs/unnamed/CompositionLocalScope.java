// Compose runtime's CompositionLocalMap under the name the list preview types currentCompositionLocalMap() by.
package unnamed;

public interface CompositionLocalScope extends CompositionLocalMap {
}
