/*
 * Bridges lifecycle events to a stored effect: the factory's result stays in sink.value until the
 * matching closing event disposes of it and clears the slot.
 */
package unnamed;

/**
 * Kind 0 creates a value on resume and runs its pause effect on pause. Other kinds create on
 * start and dispose on stop.
 */
public final class LifecycleObserver4 implements StateChangeObserver {
    /**
     * Fixed at construction; any value other than 0 selects the start/stop pair.
     */
    public final int kind;
    /**
     * factory, owner and sink are not set by the constructor and must be assigned before the first
     * event arrives, or the casts and calls below fail.
     */
    public BodyLambda factory;
    public ProviderHolder owner;
    public BoolHolder sink;

    public LifecycleObserver4(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(ProviderHolder owner, LifecycleEvent event) {
        // The owner parameter is not read; the factory always receives the field this.owner, cast
        // to the type its branch expects.
        switch (this.kind) {
            case 0 -> {
                // A this.owner of the wrong type throws ClassCastException here, and likewise in
                // the other branch.
                DelegatingStateHolder self = (DelegatingStateHolder) this.owner;
                BoolHolder sink = this.sink;
                BodyLambda factory = this.factory;
                switch (event) {
                    case ON_RESUME -> sink.value = factory.invoke(self);
                    case ON_PAUSE -> {
                        ResumeEffect value = (ResumeEffect) sink.value;
                        // The null check covers a pause that arrives without a prior resume.
                        if (value != null) {
                            value.dispose();
                        }
                        // Clearing the slot turns a repeated pause into a no-op.
                        sink.value = null;
                    }
                    // Every other event is ignored.
                    default -> {
                    }
                }
            }
            default -> {
                StateHolderProvider self = (StateHolderProvider) this.owner;
                BoolHolder sink = this.sink;
                BodyLambda factory = this.factory;
                switch (event) {
                    case ON_START -> sink.value = factory.invoke(self);
                    case ON_STOP -> {
                        StartEffect value = (StartEffect) sink.value;
                        // As with pause, a stop with no earlier start finds null and skips
                        // dispose.
                        if (value != null) {
                            value.dispose();
                        }
                        // Clearing the slot turns a repeated stop into a no-op.
                        sink.value = null;
                    }
                    default -> {
                    }
                }
            }
        }
    }
}
