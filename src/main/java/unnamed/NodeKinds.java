package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Static helpers the code calls under the name NodeKinds (kotlin's collection builders among them).
 */
public final class NodeKinds {
    private NodeKinds() {
    }

    /** Kotlin's listOf(element): an immutable list holding the one element. */
    public static List singleEntryList(Object element) {
        return Collections.singletonList(element);
    }

    /** Compose UI's DelegatableNode.requireCoordinator(kind): the coordinator of the node's layout node for that
     * node kind (2 = Layout); the node stand-in has one coordinator, its own. Throws when it has none (detached). */
    public static TextValue requireCoordinator(ModifierNode node, int kind) {
        TextValue coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }


    /** Size(width, height) packed: the width's float bits in the high 32 bits, the height's in the low 32. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** Compose UI's DelegatableNode.requireLayoutNode(): the layout node of the node's coordinator. Throws when the
     * node is detached (it has no coordinator then). */
    public static SortOrders coordinatorOf(ModifierNode node) {
        return requireCoordinator(node, 2).owner;
    }

    public static long roundOffset(long offset) {
        // Offset.round(): a packed float offset rounded to a packed IntOffset.
        return OffsetMath.round(offset);
    }

    /** MutableVector.pop of a walk's stack: the last node, removed; null when the stack is null or empty. */
    public static ModifierNode pop(ObserverSet stack) {
        if (stack == null || stack.size == 0) {
            return null;
        }
        int last = stack.size - 1;
        Object node = stack.content[last];
        stack.content[last] = null;
        stack.size = last;
        return (ModifierNode) node;
    }

    /** currentValueOf(local) of a composition-local consumer node (DispatchTask2 kind 4). */
    public static Object resolve(Object node, CompositionLocal local) {
        return NodeLocals.currentValueOf(node, local);
    }
}
