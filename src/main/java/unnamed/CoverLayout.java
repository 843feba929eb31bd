package unnamed;

import java.util.Objects;

/** A fitted state with the metrics computed for it; equal layouts need no rebuild. */
public final class CoverLayout {
    public final ConfigState state;
    public final CoverMetrics metrics;

    public CoverLayout(ConfigState state, CoverMetrics metrics) {
        this.state = state;
        this.metrics = metrics;
    }

    /** The layout with the display's own base density; null when no metrics fit the state. */
    public static CoverLayout create(ConfigState state, boolean wide, int wideScale, int sideScale) {
        CoverMetrics metrics = CoverDensity.computeMetrics(null, state, wide, wideScale, sideScale);
        return metrics == null ? null : new CoverLayout(state, metrics);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CoverLayout)) return false;
        CoverLayout layout = (CoverLayout) other;
        return Objects.equals(state, layout.state) && Objects.equals(metrics, layout.metrics);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, metrics);
    }
}
