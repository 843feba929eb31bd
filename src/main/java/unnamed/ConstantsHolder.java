/*
 * Holds one shared lazy default built from an IntProducer given 8.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final LazyValue defaultValue = CommonUtils.createFlowState(
            new IntProducer(8));
}
