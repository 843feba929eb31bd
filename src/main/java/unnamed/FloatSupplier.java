package unnamed;

/**
 * Supplies the current value of the animatable source as a boxed Float; both kinds do the same
 * read, and source must be set before produce is called.
 */
public final class FloatSupplier implements Producer {
    public AnimatableState source;
    public final int kind;

    public FloatSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                return Float.valueOf(((Number) source.getCurrentValue()).floatValue());

            default:
                return Float.valueOf(((Number) source.getCurrentValue()).floatValue());
        }
    }
}
