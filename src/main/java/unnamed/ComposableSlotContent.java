package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The content lambda ComposableSlotLambda remembers and runs under its four provided locals (a merged
 * lambda class of the shortened build, told apart by kind). Kind 1 lays out the slots (header, title,
 * action, icon, leading, trailing) with the theme and animation state; its body is not in the first
 * commit.
 */
public final class ComposableSlotContent implements Function2<Object, Object, Object> {
    public final int kind;
    public Function2 headerContent;
    public Function2 titleContent;
    public Function2 actionContent;
    public Function2 iconContent;
    public int flags;
    public Function2 trailingContent;
    public int mode;
    public Function2 leadingContent;
    public ComposableLambdaImpl theme;
    public DelegatingMeasurer animState;

    public ComposableSlotContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("ComposableSlotContent kind " + kind + " is not in the first commit");
    }
}
