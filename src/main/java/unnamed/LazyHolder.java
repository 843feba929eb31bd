package unnamed;

public abstract class LazyHolder {
    /**
     * Created once on first use of the class and shared by all callers.
     */
    public static final LazyValue lazyValue = CommonUtils.createSharedFlow(new ConstantMappingLambda(12));

    /** The pager's interval content (SwitchedLambda kind 3 composes page i from it). */
    public TransitionHost slots;
}
