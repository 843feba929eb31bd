// Stands in for a merged lambda class of the shortened build as ScrollSemanticsNode builds it (kind 21 around the
// node's scroll supplier) for its ScrollBy semantics action. That kind's body is not in the first commit; the
// stand-in keeps what it captures. Nothing performs accessibility actions here.
package unnamed;

public class ActionWrapper {
    public final int kind;
    public final Object target;

    public ActionWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
