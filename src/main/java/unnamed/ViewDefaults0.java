package unnamed;

import kotlin.Unit;

/**
 * A merged lambda class of the shortened build (one class, an int kind). Only kind 2 is known: the rect-change
 * callback ViewBlurBinder registers for its node (target) on behalf of its host element.
 */
public final class ViewDefaults0 implements BodyLambda {
    public final int kind;
    public ViewBlurBinder target;
    public SuspendingCollector host;

    public ViewDefaults0(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bounds) {
        if (kind == 2) {
            // Guess: the node's bounds are known now, so whoever awaits the host resumes
            // (SuspendingCollector.await waits on this signal).
            CompletionSignal signal = host.channel;
            if (signal != null) {
                signal.complete(Unit.INSTANCE);
            }
            return Unit.INSTANCE;
        }
        // Guess: the other kinds' bodies are not in the first commit.
        throw new IllegalStateException("ViewDefaults0 kind " + kind + " has no known body");
    }
}
