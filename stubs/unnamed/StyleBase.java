// Stand-in for Compose UI's VectorNode, the base of an ImageVector's groups and paths (ComponentStyle is the
// path: name, path data, fill and stroke brushes, alphas, stroke width/cap/join/miter, trims, fill type).
package unnamed;

public abstract class StyleBase {
}
