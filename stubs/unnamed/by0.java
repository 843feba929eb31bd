// Stands in for Compose foundation's LazyListInterval under its short name: one items { } call of a lazy list, its
// key function, its content-type function and the composable item (scope, index, composer, changed).
package unnamed;

import java.util.function.IntFunction;
import kotlin.jvm.functions.Function1;

public final class by0 {
    public final Function1 key;
    public final Function1 type;
    public final ComposableLambdaImpl c;

    public by0(Function1 key, Function1 type, ComposableLambdaImpl item) {
        this.key = key;
        this.type = type;
        this.c = item;
    }

    /** getType(): the content type of the item at an index local to this interval (null without a type function). */
    public IntFunction<Object> a() {
        Function1 type = this.type;
        return index -> type == null ? null : type.invoke(index);
    }
}
