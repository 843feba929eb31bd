// Stands in for Kotlin's TypeIntrinsics under the name the code uses, with the arity first.
package unnamed;

public final class TypeChecks {
    private TypeChecks() {
    }

    /** Whether obj is a Kotlin function of that arity. */
    public static boolean isFunctionOfArity(int arity, Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(obj, arity);
    }
}
