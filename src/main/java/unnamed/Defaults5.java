/*
 * Holds one flow state created from InitialValues.defaultValue when the class loads.
 */
package unnamed;

public abstract class Defaults5 {
	public final static LazyValue defaultState;

	static {
		defaultState = CommonUtils.createFlowState(InitialValues.defaultValue);
	}
}
