// Stand-in for Compose UI's ScrollAxisRange: the current scroll value and its maximum, both read through functions.
package unnamed;

import kotlin.jvm.functions.Function0;

public class ValueSpec {
    /** The current scroll value (a Float). */
    public final Function0 provider;
    /** The largest scroll value (a Float). */
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ValueSpec(Function0 provider, Function0 maxValue, boolean reverseScrolling) {
        this.provider = provider;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public String toString() {
        return "ScrollAxisRange(value=" + provider.invoke() + ", maxValue=" + maxValue.invoke()
                + ", reverseScrolling=" + reverseScrolling + ')';
    }
}
