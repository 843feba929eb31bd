/*
 * Holds every argument of one ComposeHelpers.scrollableTabRow call so that the call can be
 * replayed later, each time with the composer supplied at that moment.
 */
package unnamed;

public final class ComposeLambda2 extends qu0 implements ek0 {
    public final ComposeState slots;
    public final Modifier2 modifier;
    public final Transform content;
    public final Anchor anchor;
    public final Transform stateHolder;
    public final aq options;
    public final int changedFlags;
    public final int defaultFlags;


    public ComposeLambda2(ComposeState slots, Modifier2 modifier, Transform content, Anchor anchor, Transform stateHolder,
        aq options, int changedFlags, int defaultFlags) {
        super(2);
        this.slots = slots;
        this.modifier = modifier;
        this.content = content;
        this.anchor = anchor;
        this.stateHolder = stateHolder;
        this.options = options;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object g(Object composerArg, Object changed) {
        xk0 composer = (xk0) composerArg;
        ((Number) changed).intValue();

        // The stored changedFlags reach the call with bit 0 set through ChangedFlags.update, while
        // defaultFlags pass through unchanged; the result of the call is discarded and ph2.a is
        // returned instead.
        ComposeHelpers.scrollableTabRow(this.slots, this.modifier, this.content, this.anchor, this.stateHolder, this.options, composer, ChangedFlags.update(this.changedFlags | 1), this.defaultFlags);
        return ph2.a;
    }
}
