package unnamed;

/**
 * Kotlin's lambda base class ({@code kotlin.jvm.internal.Lambda}) under the name the code uses: a
 * function object that knows its arity. The subclasses name their own function interface (raw
 * or typed), so this base carries no function type itself.
 */
public abstract class AbstractLambda implements java.io.Serializable {
    private final int arity;

    public AbstractLambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
