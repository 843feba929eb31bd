package unnamed;

/**
 * More save steps of Compose UI's text savers ((SaverScope, value) -> saved form), kinds 0-2 (see BindingBlock). No
 * caller reaches them, so a call throws.
 */
public final class BindingSource implements ek0 {
    public final int kind;

    public BindingSource(int kind) {
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object value) {
        throw new UnsupportedOperationException("BindingSource kind " + kind);
    }
}
