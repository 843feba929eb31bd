package unnamed;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * Kotlin's FunctionAdapter under the code's name: a fun-interface object made from a lambda, which
 * hands out the wrapped function (getKey, the code's name for getFunctionDelegate) so that two
 * adapters of the same lambda are equal.
 */
public interface KeyedValue extends FunctionAdapter {
    Function getKey();

    @Override
    default Function getFunctionDelegate() {
        return getKey();
    }
}
