package unnamed;

/** Static helpers the shortened build merged under the short name {@code ch2}. */
public abstract class ch2 {
    /** Shared empty stack trace for exceptions that skip capturing one. */
    public static final StackTraceElement[] t = new StackTraceElement[0];

    /** {@code TypeIntrinsics.beforeCheckcastToFunctionOfArity}: checks that function takes arity arguments. */
    public static Object A(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
