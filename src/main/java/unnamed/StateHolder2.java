/*
 * Holds the inputs behind a piece of state and sets state to TRUE when updateState receives inputs
 * that differ from the stored ones.
 */
package unnamed;

public final class StateHolder2 {
    public LayoutAnchor anchor;
    public long version;
    public Object options;
    public Object extras;
    public Object mode;
    public Object value;
    public Object state;

    /**
     * Mask bits 1, 2 and 8 keep the stored anchor, options and extras instead of the passed ones,
     * and mode is always the stored one; mask 3, for example, takes only extras from the
     * arguments. Anchor is compared by reference and the rest with ActionConstants.isEqual. On a
     * change, all four are stored and state is set TRUE.
     */
    public static void updateState(StateHolder2 holder, LayoutAnchor density, NodeMetrics options, ColorToken extras, int mask) {
        if ((mask & 1) != 0) {
            density = holder.anchor;
        }
        NodeMetrics newOptions;
        if ((mask & 2) != 0) {
            newOptions = (NodeMetrics) holder.options;
        } else {
            newOptions = options;
        }
        FontResolver newMode = (FontResolver) holder.mode;
        ColorToken newExtras;
        if ((mask & 8) != 0) {
            newExtras = (ColorToken) holder.extras;
        } else {
            newExtras = extras;
        }
        Object value = holder.value;
        LayoutAnchor oldAnchor = holder.anchor;
        ObservableState state = (ObservableState) holder.state;
        if (density != oldAnchor || !ActionConstants.isEqual(newOptions, (NodeMetrics) holder.options) || !ActionConstants.isEqual(newMode, (FontResolver) holder.mode) || !ActionConstants.isEqual(newExtras, (ColorToken) holder.extras)) {
            holder.anchor = density;
            holder.options = newOptions;
            holder.mode = newMode;
            holder.extras = newExtras;
            state.setValue(Boolean.TRUE);
            return;
        }
        if (!ActionConstants.isEqual(value, holder.value)) {
            holder.value = value;
            state.setValue(Boolean.TRUE);
        }
    }
}
