// Stand-in for the progress event of the library's event type zb1: a carries the progress (a.b, 0 to 1),
// b the index it belongs to (-1 for the event as a whole).
package unnamed;

public final class yb1 extends zb1 {
    /** The progress of one event: b is the fraction done. */
    public static final class Progress {
        public final float b;

        public Progress(float b) {
            this.b = b;
        }
    }

    public final Progress a;
    public final int b;

    public yb1(Progress a, int b) {
        this.a = a;
        this.b = b;
    }
}
