// Compose runtime's Updater.init block (kind 27 of a merged lambda, the only kind used here): applied to the
// new node with Unit, it runs e on the node.
package unnamed;

public final class tm0 implements ek0 {
    public final int kind;
    public ak0 e;

    public tm0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object node, Object unit) {
        return e.i(node);
    }
}
