// Stand-in for Compose's ComposableLambdaImpl: a composable lambda kept under a group key; each invoke runs the
// current block with the same arguments inside a group under that key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

public class ComposableLambdaImpl implements ek0, fk0, Function4<Object, Object, Object, Object, Object>,
        Function5<Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    /** The lambda that runs: a Function2 to Function5 whose last two arguments are the composer and the changed flags. */
    public Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Takes a new block when the lambda is remembered again. */
    public final void update(Object block) {
        this.block = block;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        return inGroup(composer, () -> ((Function2<Object, Object, Object>) block).invoke(composer, changed));
    }

    @Override
    public final Object f(Object p1, Object composer, Object changed) {
        return inGroup(composer,
                () -> ((Function3<Object, Object, Object, Object>) block).invoke(p1, composer, changed));
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return inGroup(composer,
                () -> ((Function4<Object, Object, Object, Object, Object>) block).invoke(p1, p2, composer, changed));
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return inGroup(composer, () -> ((Function5<Object, Object, Object, Object, Object, Object>) block)
                .invoke(p1, p2, p3, composer, changed));
    }

    /** Runs a block of five arguments (a Function7 whose last two arguments are the composer and the changed flags). */
    public final Object j(Object p1, Object p2, Object p3, Object p4, Object p5, Object composer, int changed) {
        return inGroup(composer, () -> ((kotlin.jvm.functions.Function7<Object, Object, Object, Object, Object, Object,
                Object, Object>) block).invoke(p1, p2, p3, p4, p5, composer, changed));
    }

    private Object inGroup(Object composer, java.util.function.Supplier<Object> body) {
        ((Composer) composer).startGroup(key);
        Object result = body.get();
        ((Composer) composer).end(false);
        return result;
    }
}
