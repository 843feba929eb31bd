// Stand-in for Compose's Composer under another name of the shortened build. Composer is the one class; it extends this.
package unnamed;

public abstract class ComposerHandle extends xk0 {
}
