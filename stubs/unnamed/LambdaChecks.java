// Kotlin's function-arity check before a cast to a function type (TypeIntrinsics.beforeCheckcastToFunctionOfArity)
// under the name the code calls.
package unnamed;

public final class LambdaChecks {
    private LambdaChecks() {
    }

    /** Throws ClassCastException unless function is a function of the given arity (or null). */
    public static Object ensureArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
