// Stands in for Compose UI's ModifierNodeElement: a modifier element that creates its node and updates
// it when the element changes. The files name the pair differently (create/update, createNode/
// updateNode, f/g, toState/applyState, createState/applyState); each name falls through to the next,
// so whichever one a subclass overrides is reached from create() and update().
package unnamed;

public abstract class ModifierElement2 implements AnimationSpec {
    public ModifierNode create() {
        return createNode();
    }

    public ModifierNode createNode() {
        return f();
    }

    public ModifierNode f() {
        return toState();
    }

    public ModifierNode toState() {
        return createState();
    }

    public ModifierNode createState() {
        throw new UnsupportedOperationException(getClass().getName() + " overrides no create method");
    }

    public void update(ModifierNode node) {
        updateNode(node);
    }

    public void updateNode(ModifierNode node) {
        g(node);
    }

    public void g(ModifierNode node) {
        applyState(node);
    }

    public void applyState(ModifierNode node) {
    }
}
