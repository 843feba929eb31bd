package unnamed;

import java.util.Objects;

/**
 * Compose foundation's RowMeasurePolicy: a Row's measure policy, made of its horizontal arrangement
 * and vertical alignment and compared by them (a data class). The layout stand-in measures nothing,
 * so the node setters only store it.
 */
public final class RowMeasurePolicy {
    public final Arrangement horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowMeasurePolicy(Arrangement horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RowMeasurePolicy)) {
            return false;
        }
        RowMeasurePolicy that = (RowMeasurePolicy) other;
        return Objects.equals(horizontalArrangement, that.horizontalArrangement)
                && Objects.equals(verticalAlignment, that.verticalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(horizontalArrangement) * 31 + Objects.hashCode(verticalAlignment);
    }

    @Override
    public String toString() {
        return "RowMeasurePolicy(horizontalArrangement=" + horizontalArrangement + ", verticalAlignment="
                + verticalAlignment + ')';
    }
}
