package unnamed;

import kotlin.jvm.internal.FunctionBase;

/**
 * A function object that knows its arity: Kotlin's {@code FunctionBase}, under the name the code
 * uses; {@code c()} is {@code getArity()}.
 */
public interface ok0 extends FunctionBase<Object> {
    int c();

    @Override
    default int getArity() {
        return c();
    }
}
