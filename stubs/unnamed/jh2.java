// Stand-in for Compose runtime's AbstractApplier under its short name (the applier a recorded change list is
// replayed into): f is the current node; d goes down into a node, e comes back up, q clears back to the root.
// Inserting (c), removing (j) and moving (h) children are the concrete applier's; a (reuse), g (end of changes)
// do nothing by default and m applies a block to the current node.
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public abstract class jh2 {
    public final Object root;
    public Object f;
    private final ArrayList<Object> stack = new ArrayList<>();

    protected jh2(Object root) {
        this.root = root;
        this.f = root;
    }

    /** down: the node becomes the current one. */
    public void d(Object node) {
        stack.add(f);
        f = node;
    }

    /** up: back to the parent of the current node. */
    public void e() {
        if (stack.isEmpty()) {
            throw new IllegalStateException("empty stack");
        }
        f = stack.remove(stack.size() - 1);
    }

    /** clear: back to the root with an empty stack. */
    public void q() {
        stack.clear();
        f = root;
    }

    /** insertBottomUp: the node as child at the index of the current node. */
    public abstract void c(int index, Object node);

    /** remove: count children of the current node from the index. */
    public abstract void j(int index, int count);

    /** move: count children of the current node from one index to another. */
    public abstract void h(int from, int to, int count);

    /** reuse: the current node is reused. */
    public void a() {
    }

    /** onEndChanges. */
    public void g() {
    }

    /** apply: runs the block on the current node with the value. */
    public void m(Function2 block, Object value) {
        block.invoke(f, value);
    }
}
