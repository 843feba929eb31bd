// Stand-in for Compose foundation's row measure policy: the horizontal arrangement and vertical alignment of its
// children (the stand-in pipeline does not measure).
package unnamed;

public final class RowPolicy {
    public final Object horizontalArrangement;
    public final VerticalAlignment verticalAlignment;

    public RowPolicy(Object horizontalArrangement, VerticalAlignment verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }
}
