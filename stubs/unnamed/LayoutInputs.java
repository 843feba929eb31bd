// Stand-in for Compose foundation's HorizontalScrollLayoutModifier (a single-line text field's scrolling) as its
// placement block reads it: mainAxis the cursor offset, accumulator the scroller position, spec the transformed
// text (its offset mapping), boundsProvider the current text layout (a TextLayoutProxy, or null).
package unnamed;

import java.util.function.Supplier;

public final class LayoutInputs {
    public final LayoutAccumulator accumulator;
    public final int mainAxis;
    public final bg2 spec;
    public final Supplier<?> boundsProvider;

    public LayoutInputs(LayoutAccumulator accumulator, int mainAxis, bg2 spec, Supplier<?> boundsProvider) {
        this.accumulator = accumulator;
        this.mainAxis = mainAxis;
        this.spec = spec;
        this.boundsProvider = boundsProvider;
    }
}
