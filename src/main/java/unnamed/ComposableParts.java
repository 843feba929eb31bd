package unnamed;

/**
 * Composable slot lambdas of the settings lists (composer, changed flags); kind picks the body. Kind 2 is the
 * leading icon of an app row (first: the LongPressApp, second: the PackageManager). Its body is not in the first
 * commit, so it emits nothing.
 */
public final class ComposableParts implements BiBodyLambda {
    public final int kind;
    public Object first;
    public Object second;

    public ComposableParts(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return kotlin.Unit.INSTANCE;
    }
}
