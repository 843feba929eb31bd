// Static helpers under one short name. T is Kotlin's `until` (a served library function, kept
// here under this name): the progression from..to-1 with step 1, empty when to is Int.MIN_VALUE.
package unnamed;

public final class ck1 {
    private ck1() {
    }

    public static rr0 T(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new rr0(1, 0, 1);
        }
        return new rr0(from, to - 1, 1);
    }

    /** Updater.set: writes value into the node through setter when it differs from the remembered one. */
    public static void J(kotlin.jvm.functions.Function2<Object, Object, Object> setter, xk0 composer, Object value) {
        if (composer.S || !kotlin.jvm.internal.Intrinsics.areEqual(composer.M(), value)) {
            composer.j0(value);
            composer.b(setter, value);
        }
    }

    /** Updater.init: runs block on the new node. */
    public static void I(kotlin.jvm.functions.Function1<Object, Object> block, xk0 composer) {
        kotlin.jvm.functions.Function2<Object, Object, Object> apply = (node, unit) -> block.invoke(node);
        composer.b(apply, kotlin.Unit.INSTANCE);
    }

    /** coerceIn: value clamped to [min, max]. */
    public static float l(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
