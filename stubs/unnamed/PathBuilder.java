// Stands in for Compose UI graphics' Path interface (androidx.compose.ui.graphics.Path) as the canvas calls
// name it: the path a canvas draws or clips with. No member is called on it yet.
package unnamed;

public interface PathBuilder {
}
