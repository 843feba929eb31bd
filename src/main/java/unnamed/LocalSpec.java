package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build (one class, an int kind). Only kind 1 is known: Compose
 * foundation's ToggleableNode._onClick, which flips the toggle of node e through its onValueChange
 * (onValueChange(!value)).
 */
public final class LocalSpec implements Producer {
    public final int kind;
    public Object e;

    public LocalSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            AutofillToggleItem node = (AutofillToggleItem) e;
            node.listener.invoke(!node.enabled);
            return Unit.INSTANCE;
        }
        // Guess: the other kinds' bodies are not in the first commit.
        throw new IllegalStateException("LocalSpec kind " + kind + " has no known body");
    }
}
