// Stand-in for Compose foundation's LazyLayoutBeyondBoundsInfo.Interval under its short name: the range of
// item indices (a = start, b = end, inclusive) laid out beyond the visible bounds.
package unnamed;

public final class nw0 {
    public final int a;
    public final int b;

    public nw0(int start, int end) {
        this.a = start;
        this.b = end;
    }
}
