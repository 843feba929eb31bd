package unnamed;

/**
 * Modifier element holding a scale and an enabled flag. toState creates a ScaleFlagNode carrying
 * both values, applyState copies them into an existing node, and equals and hashCode compare the
 * same two fields.
 */
public final class ScaleFlagState extends ModifierElement2 {
    public final float scale;
    public final boolean enabled;

    public ScaleFlagState(float scale, boolean enabled) {
        this.scale = scale;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        ScaleFlagState that = (o instanceof ScaleFlagState s) ? s : null;
        if (that == null) return false;
        return this.scale == that.scale
                && this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(scale);
        result = 31 * result + Boolean.hashCode(enabled);
        return result;
    }

    @Override
    public final ModifierNode toState() {
        ScaleFlagNode state = new ScaleFlagNode();
        state.scale = scale;
        state.enabled = enabled;
        return state;
    }

    @Override
    public final void applyState(ModifierNode node) {
        // The node must be a ScaleFlagNode; both of its fields are overwritten so that it matches
        // this element.
        ScaleFlagNode s = (ScaleFlagNode) node;
        s.scale = scale;
        s.enabled = enabled;
    }
}
