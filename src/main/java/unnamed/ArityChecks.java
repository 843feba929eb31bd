package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's checks before a cast to a function type of a given arity. */
public final class ArityChecks {
    private ArityChecks() {
    }

    /** Kotlin's {@code TypeIntrinsics.beforeCheckcastToFunctionOfArity}, arity first. */
    public static Object check(int arity, Object function) {
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
