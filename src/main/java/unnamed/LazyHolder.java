package unnamed;

public abstract class LazyHolder {
    /**
     * Created once on first use of the class and shared by all callers.
     */
    public static final LazyValue lazyValue = CommonUtils.createSharedFlow(new ConstantMappingLambda(12));
}
