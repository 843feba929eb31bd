package unnamed;

import java.util.Objects;

/**
 * Compose foundation's ColumnMeasurePolicy: a Column's measure policy, made of its vertical
 * arrangement and horizontal alignment and compared by them (a data class). The layout stand-in
 * measures nothing, so the node setters only store it.
 */
public final class ColumnMeasurePolicy {
    public final NestedScrollConsumer verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnMeasurePolicy(NestedScrollConsumer verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy that = (ColumnMeasurePolicy) other;
        return Objects.equals(verticalArrangement, that.verticalArrangement)
                && Objects.equals(horizontalAlignment, that.horizontalAlignment);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(verticalArrangement) * 31 + Objects.hashCode(horizontalAlignment);
    }

    @Override
    public String toString() {
        return "ColumnMeasurePolicy(verticalArrangement=" + verticalArrangement + ", horizontalAlignment="
                + horizontalAlignment + ')';
    }
}
