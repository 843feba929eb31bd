package unnamed;

/**
 * More restore steps of Compose UI's text savers (saved form -> value), kinds 0-8 (see BindingAction). No caller
 * reaches them, so a call throws.
 */
public final class BindingTarget implements BodyLambda {
    public final int kind;

    public BindingTarget(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object saved) {
        throw new UnsupportedOperationException("BindingTarget kind " + kind);
    }
}
