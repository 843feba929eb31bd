/*
 * Holds EmitFunctionRef.INSTANCE as a shared function after ArityChecks confirms arity 3.
 */
package unnamed;

public abstract class DefaultFunctionHolder {
	public final static BodyLambdaWithArgs function;

	static {
		EmitFunctionRef instance = EmitFunctionRef.INSTANCE;
		ArityChecks.check(3, instance);
		function = instance;
	}
}
