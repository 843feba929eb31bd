// Stand-in for Compose foundation's RowMeasurePolicy as its placement block reads it: the row's vertical alignment
// of children that carry none of their own.
package unnamed;

public class RowLayoutPolicy {
    public VerticalAlignment verticalAlignment;

    public RowLayoutPolicy(VerticalAlignment verticalAlignment) {
        this.verticalAlignment = verticalAlignment;
    }
}
