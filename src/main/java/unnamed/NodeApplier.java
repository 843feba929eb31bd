/*
 * Receives edits to a node tree through a current-node cursor that pushNode and popNode move.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface NodeApplier {
    void insertNode(int index, Object node);

	Object currentNode();

    default void begin() {
    }

    /**
     * Applies function2 to the current node and obj, so the change lands on whichever node the
     * cursor points at.
     */
    default void applyChanges(Function2 function2, Object obj) {
        function2.invoke(currentNode(), obj);
    }

    void pushNode(Object node);

    void popNode();

    void setNode(int index, Object node);

    void moveNode(int from, int to, int count);

    void removeNodes(int index, int count);

    void clear();
}
