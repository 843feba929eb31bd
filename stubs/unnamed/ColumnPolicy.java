// Stand-in for Compose foundation's column measure policy: the vertical arrangement and horizontal alignment of its
// children (the stand-in pipeline does not measure).
package unnamed;

public final class ColumnPolicy {
    public final Object verticalArrangement;
    public final HorizontalAlignment horizontalAlignment;

    public ColumnPolicy(Object verticalArrangement, HorizontalAlignment horizontalAlignment) {
        this.verticalArrangement = verticalArrangement;
        this.horizontalAlignment = horizontalAlignment;
    }
}
