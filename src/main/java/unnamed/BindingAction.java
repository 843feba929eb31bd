package unnamed;

/**
 * Restore steps of Compose UI's text savers (saved form -> value), merged into one class and told apart by kind
 * (BindingPresets uses kinds 8-29). Their bodies are library code not in the first commit, and no caller reaches
 * these savers, so a call throws.
 */
public final class BindingAction implements BodyLambda {
    public final int kind;

    public BindingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        throw new UnsupportedOperationException("BindingAction kind " + kind);
    }
}
