/*
 * A Producer that returns composer.n() on each produce call; every type value takes the same path.
 */
package unnamed;

public final class ComposerValueProvider implements Producer {
    public final int type;
    public xk0 composer;

    public ComposerValueProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object produce() {
        switch (type) {
            case 0:
                return composer.n();
            default:
                return composer.n();
        }
    }
}
