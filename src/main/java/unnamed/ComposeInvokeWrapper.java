/*
 * Holds the full argument snapshot for one Base.list call and replays it, with a fresh composer,
 * each time g runs.
 */
package unnamed;

// Re-invokes the composable with the captured arguments on recomposition.
public final class ComposeInvokeWrapper
        implements ek0 {
    public Modifier2 modifier;
    public LayoutInfoHolder layoutInfo;
    public Extent extent;
    public boolean reversed;
    public FloatSpecEvaluator floatSpec;
    public boolean compatState;
    public OverscrollHandler overscroll;
    public HorizontalAlignment horizontalAlignment;
    public NestedScrollConsumer nestedScrollConsumer;
    public VerticalAlignment verticalAlignment;
    public Arrangement arrangement;
    public ak0 content;
    /**
     * changed and changed1 are two separate flag words; defaults is passed through as it stands.
     */
    public int changed;
    public int changed1;
    public int defaults;

    @Override
    public final Object g(Object composer, Object integer) {
        // Only the first flag word gets its lowest bit set before ChangedFlags.update: changed=6
        // is passed as 7, while changed1 is passed without that bit.
        Base.list(this.modifier, this.layoutInfo, this.extent, this.reversed, this.floatSpec, this.compatState, this.overscroll, this.horizontalAlignment, this.nestedScrollConsumer, this.verticalAlignment, this.arrangement, this.content, (xk0)composer, ChangedFlags.update(this.changed | 1), ChangedFlags.update(this.changed1), this.defaults);
        return ph2.a;
    }
}
