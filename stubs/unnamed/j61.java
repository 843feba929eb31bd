// Stand-in for Compose UI's ModifierNodeElement under its short name (the long-name copy is ModifierElement2): f()
// creates the element's node, g(node) updates a node an equal-typed element made before.
package unnamed;

public abstract class j61 implements AnimationSpec {
    public abstract e61 f();

    public abstract void g(e61 node);
}
