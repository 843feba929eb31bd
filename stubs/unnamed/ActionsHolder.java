// Stands in for Compose foundation's KeyboardActions(onDone = ...) as the colour picker builds it (Kotlin's
// defaults constructor: the other actions default to none). Nothing shows a keyboard here.
package unnamed;

public final class ActionsHolder {
    public final kotlin.jvm.functions.Function1 onDone;
    public final int defaults;

    public ActionsHolder(kotlin.jvm.functions.Function1 onDone, int defaults) {
        this.onDone = onDone;
        this.defaults = defaults;
    }
}
