/*
 * Modifier element that builds a LayoutHostNode holding the content lambda, a fresh state cell and
 * a pointer dispatcher aimed back at that node, and on update only swaps the content into an
 * existing node. Two elements are equal only when they hold the very same content instance.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

final class ComponentNodeElement extends ModifierElement2 {
    public Function2 content;

    public ComponentNodeElement() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentNodeElement)) {
            return false;
        }
        return this.content == ((ComponentNodeElement) obj).content;
    }

    @Override
    public final ModifierNode create() {
        Function2 function2 = this.content;
        LayoutHostNode layoutHostNode = new LayoutHostNode();
        layoutHostNode.content = function2;
        layoutHostNode.state = new StateCell(null, Alignment2.DEFAULT);
        PointerEventDispatcher pointerEventDispatcher = new PointerEventDispatcher(10);
        pointerEventDispatcher.target = layoutHostNode;
        // Makes the dispatcher's target write visible before the dispatcher is handed to the node.
        VarHandle.storeStoreFence();
        // Reading the field initialises PointerInputs.
        InputConfig defaultConfig = PointerInputs.defaultConfig;
        layoutHostNode.attach(new NodeDelegate(null, null, pointerEventDispatcher));
        VarHandle.storeStoreFence();
        return layoutHostNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        ((LayoutHostNode) modifierNode).content = this.content;
    }

    @Override
    public final int hashCode() {
        Function2 function2 = this.content;
        if (function2 != null) {
            return function2.hashCode();
        }
        // A null content hashes to 0, matching equals, which treats two null contents as equal.
        return 0;
    }
}
