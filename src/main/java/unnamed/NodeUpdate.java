package unnamed;

import kotlin.Unit;

/**
 * No-argument lambdas of the text field's semantics node, told apart by kind. Kinds 0 and 4 are the
 * manager's requestAutofillAction that CoreTextFieldSemanticsModifier installs when it creates (4) or moves
 * (0) the node: { node.requestAutofill() }. Other kinds are not known from their callers.
 */
public final class NodeUpdate implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public TextFieldSemanticsNode node;

    public NodeUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0 && kind != 4) {
            throw new IllegalStateException("NodeUpdate kind " + kind + " has no known body");
        }
        node.requestAutofill();
        return Unit.INSTANCE;
    }
}
