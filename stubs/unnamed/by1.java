// Stand-in for Compose foundation's Selection under its short name: a start and an end anchor (a, b) and whether
// the handles are crossed (c). SegmentPair is the same class under its long names; selections are made as
// SegmentPair.
package unnamed;

public class by1 {
    public final AnchorInfo a;
    public final AnchorInfo b;
    public final boolean c;

    public by1(AnchorInfo start, AnchorInfo end, boolean handlesCrossed) {
        this.a = start;
        this.b = end;
        this.c = handlesCrossed;
    }
}
