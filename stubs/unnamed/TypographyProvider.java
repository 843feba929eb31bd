// Stand-in for the theme value a scaffold-like library composable takes as its typography argument
// (see ScaffoldContentComposable); only passed along.
package unnamed;

public class TypographyProvider {
}
