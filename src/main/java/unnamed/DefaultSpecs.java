/*
 * Holds one static value, created at class initialization by CommonUtils.createFlowState from
 * Brush2.defaultFactory.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final LazyValue defaultSpec = CommonUtils.createFlowState(Brush2.defaultFactory);
}
