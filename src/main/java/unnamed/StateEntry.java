package unnamed;

/**
 * Holds an animated value with its visibility state; close() hides it and notifies the sink.
 */
public final class StateEntry {
    public long lastTick;
    public final long id;
    public final Producer sink;
    public final StateCell state;
    public final StateCell visible;
    public final VectorConverter source;

    public AnimVector cached;
    public long timestamp;
    public final Object payload;

    public StateEntry(Object initial, VectorConverter source, AnimVector zeroCasterValue, long packedRanges, Object tl, long id, Producer sink) {
        this.source = source;
        this.payload = tl;
        this.id = id;
        this.sink = sink;
        this.state = ComposeHelpersKt.createState(initial);
        this.cached = SectionRenderers.snapshot(zeroCasterValue);
        this.timestamp = packedRanges;
        // Long.MIN_VALUE marks that no tick has been recorded yet.
        this.lastTick = Long.MIN_VALUE;
        // New entries start visible; only close() sets this to false.
        Boolean valueOf = true;
        this.visible = ComposeHelpersKt.createState(valueOf);
    }

    public final void close() {
        visible.setValue(false);
        // The sink is notified after the visibility change, so it observes the hidden state.
        sink.produce();
    }

    /** AnimationScope.cancelAnimation under the name the animation frame callbacks (SwitchActionLambda) call: close(). */
    public final void cancel() {
        close();
    }
}
