// Stand-in for androidx.collection's LongList file class: a is its shared empty long array.
package unnamed;

public final class t21 {
    public static final long[] a = new long[0];

    private t21() {
    }
}
