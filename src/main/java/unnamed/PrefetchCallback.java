package unnamed;

/**
 * Merged lambda class. Kind 9 is the callback StartupInitializer.queryLayoutRange hands to the prefetch scheduler
 * (with the range query's callback as action and the StartupInitializer as receiver). Its body is not known and
 * nothing in the project runs it: it does nothing and returns Unit.
 */
public final class PrefetchCallback implements BodyLambda {
    public final int kind;
    public IndexCallback action;
    public StartupInitializer receiver;

    public PrefetchCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        return UnitResult.INSTANCE;
    }
}
