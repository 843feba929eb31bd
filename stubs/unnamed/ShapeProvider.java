// Stand-in for the theme value a scaffold-like library composable takes as its shapes argument
// (see ScaffoldContentComposable); only passed along.
package unnamed;

public class ShapeProvider {
}
