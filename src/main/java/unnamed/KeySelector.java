package unnamed;

/**
 * Merged one-argument lambdas, chosen by kind; select is the name a comparator calls invoke by.
 * Kind 2 is ScrollState's consumeScrollDelta (owner a SwipeController): it adds the delta to the
 * int offset, clamped to 0..maxValue, keeps the fractional rest in progress, and returns the delta
 * consumed (or the whole delta when nothing was clamped). Kind 11 is the draw block of a layer: it
 * draws scope's content. The bodies of other kinds (17, the autofill toggle's action on receiver)
 * are not in the sources.
 */
public final class KeySelector implements BodyLambda {
    public final int kind;
    public Object owner;
    public Object receiver;
    public Object scope;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    public Object select(Object argument) {
        return invoke(argument);
    }

    @Override
    public Object invoke(Object argument) {
        switch (this.kind) {
            case 2: {
                SwipeController state = (SwipeController) this.owner;
                float delta = ((Number) argument).floatValue();
                float absolute = state.offset.readValue() + delta + state.progress;
                float newValue = Math.max(0.0f, Math.min(absolute, (float) state.maxValue.readValue()));
                boolean changed = absolute != newValue;
                float consumed = newValue - state.offset.readValue();
                int consumedInt = Math.round(consumed);
                state.offset.setIntValue(state.offset.readValue() + consumedInt);
                state.progress = consumed - consumedInt;
                return changed ? consumed : delta;
            }
            case 11:
                ((DelegatingDrawScope) this.scope).drawContent2();
                return kotlin.Unit.INSTANCE;
            default:
                throw new UnsupportedOperationException("KeySelector kind " + this.kind);
        }
    }
}
