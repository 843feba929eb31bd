package unnamed;

/**
 * Save steps of Compose UI's text savers (SaversKt: (SaverScope, value) -> saved form), merged into one class and
 * told apart by kind (BindingPresets uses kinds 2-29). Their bodies are library code not in the first commit, and no
 * caller reaches these savers, so a call throws.
 */
public final class BindingBlock implements ek0 {
    public final int kind;

    public BindingBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object value) {
        throw new UnsupportedOperationException("BindingBlock kind " + kind);
    }
}
