package unnamed;

import kotlin.jvm.internal.Lambda;

/**
 * Kotlin's lambda base class ({@code kotlin.jvm.internal.Lambda}) under the name the code uses: a
 * function object that knows its arity.
 */
public abstract class AbstractLambda extends Lambda {
    public AbstractLambda(int arity) {
        super(arity);
    }
}
