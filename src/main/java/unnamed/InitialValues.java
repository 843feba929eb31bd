package unnamed;

/**
 * The default factory of the composition local Defaults5.defaultState (its body is not in the
 * sources): with nothing provided the local reads null.
 */
public final class InitialValues implements Producer {
    public static final InitialValues defaultValue = new InitialValues();

    @Override
    public final Object invoke() {
        return null;
    }
}
